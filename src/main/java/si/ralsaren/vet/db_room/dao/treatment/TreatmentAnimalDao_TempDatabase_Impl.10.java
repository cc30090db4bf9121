package si.ralsaren.vet.db_room.dao.treatment;

/**
 * The "unchecked" suppression covers the generic cast in rethrow$.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  /**
   * A utility method that can be used in Java code to rethrow the given {@code Throwable} even if
   * it is a checked exception and even if the calling method does not declare the checked
   * exception.
   *
   * <p>
   * Note: this method will <em>always</em> throw an exception, either the exception given as an
   * argument or a different one. It will never return normally.
   *
   * @param t the {@code Throwable} to rethrow, must not be {@code null}.
   * @throws <T> declared type of the {@code Throwable} to allow compiler to treat this method as
   *         throwing it.
   * @throws NullPointerException if the given {@code Throwable} is {@code null}.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    // The cast to T is erased, so it never fails at runtime; the RuntimeException return type lets
    // callers write "throw rethrow$(e)" to end the path.
    throw (T) t;
  }
}
