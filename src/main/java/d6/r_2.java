package d6;

public abstract class r_2 {
    /**
     * Each call returns a new l_2 holding the two arguments in the order given.
     */
    public static final kotlin.Pair a(Object A, Object B) {
        kotlin.Pair pair = new kotlin.Pair(A, B);
        return pair;
    }
}
