/*
 * Shows paged animal search results as list rows and reports a tapped animal through the
 * constructor's callback. The paging library supplies items, onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder passes each loaded item to ViewHolder.onAnimalBind,
 * which fills every row field. The diffCallback lets the adapter tell moved rows from changed ones
 * when new pages arrive.
 */
package si.ralsaren.vet.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.databinding.RowLivestockBinding
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.hide
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.show

/**
 * selected is called with the row's animal on each tap; the adapter keeps no selection state of
 * its own.
 */
class AnimalSearchListAdapter(private val selected: (AnimalRoom) -> Unit) :
    PagingDataAdapter<AnimalRoom, AnimalSearchListAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowLivestockBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem yields null for a placeholder not yet loaded; the row is then left untouched
        // until the item arrives.
        val animalSubject = getItem(position)
            ?: return
        holder.onAnimalBind(animalSubject)
    }

    inner class ViewHolder(val binding: RowLivestockBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onAnimalBind(animalSubject: AnimalRoom) {
            binding.txtLivestockName.run {
                // A null or empty name shows the noData text; only one of the two branches can
                // run.
                if (animalSubject.acName.isNullOrEmpty()) {
                    text = itemView.context.resources.getString(R.string.noData)
                } else if (animalSubject.acName.isNullOrEmpty().not()) {
                    text = animalSubject.acName
                }
            }

            binding.txtLivestockOwner.run {
                // Unlike the name, the owner counts as missing when blank, so whitespace alone
                // hides the row too.
                if (animalSubject.acSubject.isNullOrBlank()) {
                    hide()
                } else if (animalSubject.acSubject.isNullOrBlank().not()) {
                    // show() is called again because a recycled row may have been hidden by an
                    // earlier animal.
                    show()
                    text = itemView.context.getString(R.string.animal_owner) + ": " +
                            animalSubject.acSubject
                }
            }

            binding.txtLivestockId.text = animalSubject.acId

            binding.txtLivestockDate.run {
                // A missing birth date shows noData; otherwise DateUtils formats it.
                if (animalSubject.adBirthDate == null) {
                    text = itemView.context.resources.getString(R.string.noData)
                } else {
                    text = DateUtils.getDateFromDateTimeObject(animalSubject.adBirthDate)
                }
            }

            when {
                // Male is checked first; an animal matching neither check gets the unknown icon.
                animalSubject.isMale() -> binding.ivIconSymbol.setImageResource(R.drawable.ic_male_symbol)
                animalSubject.isFemale() -> binding.ivIconSymbol.setImageResource(R.drawable.ic_female_symbol)
                else -> binding.ivIconSymbol.setImageResource(R.drawable.ic_unknown_question)
            }

            // The overlay is reset to GONE on every bind, so no row in this list shows it.
            binding.transparentOverlay.visibility = View.GONE
            binding.tvAnimalStatus.text = AnimalStatus.getDescription(
                animalSubject.acStatus,
                binding.tvAnimalStatus
            )

            // The listener is set again on each bind, so a recycled row reports the animal it now
            // shows.
            itemView.setOnClickListener {
                this@AnimalSearchListAdapter.selected(animalSubject)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AnimalRoom>() {
            override fun areItemsTheSame(oldItem: AnimalRoom, newItem: AnimalRoom): Boolean {
                // Rows are the same animal when anQId matches; equality then decides whether the
                // row must be redrawn.
                return oldItem.anQId == newItem.anQId
            }

            override fun areContentsTheSame(oldItem: AnimalRoom, newItem: AnimalRoom): Boolean {
                return oldItem == newItem
            }

        }
    }
}
