package si.ralsaren.vet.animals.model.hoofed;

/**
 * One entry of the hoofed animal colour list: the label is also the value stored in acHoofedColor.
 */
public final class HoofedColor {
    private final String color;

    public HoofedColor(String color) {
        this.color = color;
    }

    public final String getColor() { return color; }

    /**
     * The label, as the dropdown shows it.
     */
    @Override
    public String toString() { return String.valueOf(color); }
}
