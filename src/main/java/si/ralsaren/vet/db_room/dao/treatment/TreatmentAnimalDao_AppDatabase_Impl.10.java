package si.ralsaren.vet.db_room.dao.treatment;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  // Throws any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    // The cast is erased, so it never fails; callers can write "throw rethrow$(t)".
    throw (T)t;
  }
}
