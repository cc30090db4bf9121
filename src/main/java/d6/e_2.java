package d6;

final class e_2 {

    public static final e_2 a = new e_2();

    private e_2(){}

    /**
     * Each call builds a new d with the same three arguments, so callers never share one.
     */
    public static final kotlin.KotlinVersion a() {
        return new kotlin.KotlinVersion(2, 0, 21);
    }
}
