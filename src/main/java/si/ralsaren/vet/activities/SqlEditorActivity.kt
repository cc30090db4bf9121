/*
 * Runs SQL typed by the user against the default Room database and shows the outcome as HTML in a
 * web view. A click on the run button reads the query text, executes it on the writable database
 * and walks the cursor, writing a header row of column names once, then one HTML-encoded row per
 * result row. An empty result shows "OK", and any exception shows its message in bold.
 */
package si.ralsaren.vet.activities

import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import kotlin.LazyThreadSafetyMode

import si.ralsaren.vet.db_room.AppDatabase

import app.binding.SqlEditorBinding

class SqlEditorActivity: BaseActivity() {

    private val htmlHeader = """<!DOCTYPE html>
<html>
<head>
<style>
table {
    font-family: arial, sans-serif;
    border-collapse: collapse;
    width: 100%;
}

td, th {
    border: 1px solid #dddddd;
    text-align: left;
    padding: 8px;
}

tr:nth-child(even) {
    background-color: #dddddd;
}
</style>
</head>
<body>"""

    private val htmlFooter = """</body>
</html>"""

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SqlEditorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btRunSql.setOnClickListener { view ->
            onExecuteClicked(view)
        }
    }

    private fun onExecuteClicked(view: View) {
        executeQuery()
    }

    private fun executeQuery() {
        val sql = binding.etQuery.text.toString()
        try {
            // use closes the cursor even if building the HTML throws; errors from the query or
            // from reading rows land in the catch below.
            AppDatabase.getDefaultDatabase().openHelper.writableDatabase.query(sql).use { cs: Cursor ->
                var dataAvailable = false
                var htmlBuilder = StringBuilder(htmlHeader)

                while (cs.moveToNext()) {
                    // dataAvailable is false only before the first row, so the table tag and
                    // header row are written exactly once; a result with columns but no rows never
                    // opens a table.
                    if (!dataAvailable) {
                        htmlBuilder.append("<table>")

                        // column names
                        htmlBuilder.append(
                            StringBuilder("<tr>").apply {
                                for (i in 0 until cs.columnCount) {
                                    append("<th>")
                                    append(cs.getColumnName(i)?.let { TextUtils.htmlEncode(it) })
                                    append("</th>")
                                }
                            }
                                .append("</tr>"))
                    }

                    // row with data
                    htmlBuilder.append(
                        StringBuilder("<tr>").apply {
                            for (i in 0 until cs.columnCount) {
                                append("<td>")
                                // A NULL cell makes getString return null, and appending null
                                // writes the text "null" into the cell.
                                append(cs.getString(i)?.let { TextUtils.htmlEncode(it) })
                                append("</td>")
                            }
                        }.append("</tr>"))

                    dataAvailable = true
                }

                // With no rows, plain "OK" is shown without the header styles or footer.
                if (!dataAvailable) {
                    showResult("OK")
                } else {
                    htmlBuilder = htmlBuilder.append("</table>").append(htmlFooter)
                    showResult(htmlBuilder.toString())
                }
            }
        } catch (e: Exception) {
            // If the exception has no message, the concatenation shows "null" in bold.
            showResult("<b>" + e.localizedMessage?.let { TextUtils.htmlEncode(it) } + "</b>")
        }
    }

    private fun showResult(html: String) {
        binding.wvSqlResult.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "UTF-8", null)
    }
}
