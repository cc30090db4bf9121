/*
 * Immutable pair of an id and a description for whether a hoofed animal is kept for food.
 */
package si.ralsaren.vet.animals.model.hoofed;

public final class HoofedIsFood {
    private final String ifHoofedIsFood;
    private final String hoofedIsFoodDescription;

    public HoofedIsFood(String ifHoofedIsFood, String hoofedIsFoodDescription) {
        this.ifHoofedIsFood = ifHoofedIsFood;
        this.hoofedIsFoodDescription = hoofedIsFoodDescription;
    }

    public final String getHoofedIsFoodDescription() { return hoofedIsFoodDescription; }
    public final String getIfHoofedIsFood() { return ifHoofedIsFood; }

    /**
     * Returns the description, with null shown as "null", so any view that renders this object
     * through toString shows the description rather than the id.
     */
    @Override
    public String toString() { return String.valueOf(hoofedIsFoodDescription); }
}
