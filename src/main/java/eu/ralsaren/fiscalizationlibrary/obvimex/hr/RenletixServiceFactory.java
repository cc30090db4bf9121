/*
 * Creates RenletixService instances behind the IRenletixService interface from the given params
 * and context.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import android.content.Context;

public class RenletixServiceFactory {
    public static IRenletixService create(RenletixParams renletixParams, Context context) {
        return new RenletixService(renletixParams, context);
    }
}
