/*
 * Keeps two static lookup maps, filled from the default Room database by load(): type id to type
 * name, and (type id, category id) to category name. ensureLoaded() runs load() once under a lock
 * on the single instance, and reload() runs it every time it is called. The two name getters read
 * whatever maps were last published, so before the first load they return null.
 */
package si.ralsaren.vet.animals.list;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import si.ralsaren.vet.db_room.AppDatabase;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;

/**
 * Process-wide cache of animal type and category names read from the local database.
 *
 * Loaded on first access via {@link #ensureLoaded()}; subsequent calls are a no-op.
 *
 * To force a refresh, call {@link #reload()}.
 */
public final class AnimalRefDataCache {
    public static final AnimalRefDataCache INSTANCE = new AnimalRefDataCache();

    private AnimalRefDataCache() {}

    /**
     * Written last in load(), after both maps. Because all three fields are volatile, a thread
     * that sees true also sees the filled maps.
     */
    private static volatile boolean loaded = false;

    private static volatile Map<Integer, String>     typeNames     = MapsKt.<Integer, String>emptyMap();
    private static volatile Map<Pair<Integer, Integer>, String> categoryNames =
            MapsKt.<Pair<Integer, Integer>, String>emptyMap();

    /** (anTypeID, anCategoryID) → category name. */
    public final String categoryName(Integer anTypeID, Integer anCategoryID) {
        if (anTypeID == null || anCategoryID == null) return null;
        // Kotlin Pair compares by value, so a freshly built pair such as (3, 7) finds the entry
        // stored under an equal pair.
        return categoryNames.get(TuplesKt.to(anTypeID, anCategoryID));
    }

    /** Idempotent — returns immediately if already loaded. */
    public final void ensureLoaded() {
        if (loaded) return;
        synchronized (this) {
            // The second check inside the lock stops two threads that both saw false from loading
            // twice.
            if (!loaded) INSTANCE.load();
        }
    }

    public final void reload() {
        synchronized (this) { INSTANCE.load(); }
    }

    public final String typeName(Integer anTypeID) {
        if (anTypeID == null) return null;
        return typeNames.get(anTypeID.intValue());
    }

    private void load() {
        AppDatabase db = AppDatabase.Companion.getDefaultDatabase();
        Collection tn = new ArrayList<>();
        for (AnimalTypeRoom t : (List<AnimalTypeRoom>) db.animalTypeDao().loadAll()) {
            Integer id = (t.getAnTypeID() != null) ? t.getAnTypeID().intValue() : null;
            String  nm = t.getAcName();
            if (id != null && nm != null) tn.add(TuplesKt.to(id, nm));
        }
        // If two rows share an id, toMap keeps the later row's name.
        typeNames = MapsKt.toMap((Iterable<Pair<Integer, String>>) tn);

        Collection cn = new ArrayList<>();
        for (AnimalCategoryRoom c : db.animalCategoryDao().getAll()) {
            Integer typeId = c.getAnTypeID();
            Integer catId  = c.getAnCategoryID();
            String  nm     = c.getAcName();
            if (typeId != null && catId != null && nm != null) {
                cn.add(TuplesKt.to(TuplesKt.to(typeId, catId), nm));
            }
        }
        categoryNames = MapsKt.toMap((Iterable<Pair<Pair<Integer, Integer>, String>>) cn);

        loaded = true;
    }
}
