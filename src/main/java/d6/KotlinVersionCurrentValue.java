package d6;

final class KotlinVersionCurrentValue {

    public static final KotlinVersionCurrentValue INSTANCE = new KotlinVersionCurrentValue();

    private KotlinVersionCurrentValue(){}

    /**
     * Each call builds a new KotlinVersion with the same three arguments, so callers never share one.
     */
    public static final kotlin.KotlinVersion get() {
        return new kotlin.KotlinVersion(2, 0, 21);
    }
}
