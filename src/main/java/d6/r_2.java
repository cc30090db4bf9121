package d6;

public abstract class r_2 {
    /**
     * Each call returns a new l_2 holding the two arguments in the order given.
     */
    public static final l_2 a(Object A, Object B) {
        l_2 pair = new l_2(A, B);
        return pair;
    }
}
