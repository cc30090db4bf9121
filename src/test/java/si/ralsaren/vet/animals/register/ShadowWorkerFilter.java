package si.ralsaren.vet.animals.register;

import android.os.Handler;
import android.os.Looper;
import android.widget.Filter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A Filter as Android runs one: performFiltering on a worker thread, publishResults later on the main
 * thread. Robolectric's own shadow runs both at once on the main thread, where an adapter's Room query
 * throws; its empty result then empties the adapter's list (for the owner field, the form's owner list)
 * before the caller reads it.
 */
@Implements(Filter.class)
public class ShadowWorkerFilter {
    @RealObject private Filter realObject;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object found;
            try {
                found = ReflectionHelpers.callInstanceMethod(realObject, "performFiltering",
                        ClassParameter.from(CharSequence.class, constraint));
            } catch (RuntimeException e) { // as Robolectric's own shadow: an empty result
                e.printStackTrace();
                found = null;
            }
            Object results = found != null ? found : ReflectionHelpers.newInstance(filterResults());
            main.post(() -> {
                ReflectionHelpers.callInstanceMethod(realObject, "publishResults",
                        ClassParameter.from(CharSequence.class, constraint),
                        ClassParameter.from(filterResults(), results));
                if (listener != null) listener.onFilterComplete(ReflectionHelpers.getField(results, "count"));
            });
        }).start();
    }

    private static Class<?> filterResults() {
        try {
            return Class.forName("android.widget.Filter$FilterResults");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
