/*
 * Interface supplying an item count limit and an approximate per-item size.
 */
package si.ralsaren.vet.animals;

public interface StorageSize {
    int getItemsCountLimitForStorageCheck();

    long getApproximateItemSize();
}
