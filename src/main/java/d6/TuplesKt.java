package d6;

public abstract class TuplesKt {
    /**
     * Each call returns a new Pair holding the two arguments in the order given.
     */
    public static final kotlin.Pair to(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }
}
