/*
 * Pairs a short gender value with its long form, and toString joins them as "short - long".
 */
package si.ralsaren.vet.elrivio.model;

public class CalvGender {
    private String gender;
    private String gender_long;

    public CalvGender() {
    }

    public CalvGender(String gender, String gender_long) {
        this.gender = gender;
        this.gender_long = gender_long;
    }

    public String getGender() {
        return gender;
    }

    public String getGender_long() {
        return gender_long;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender_long(String gender_long) {
        this.gender_long = gender_long;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so an instance built with the no-argument constructor
        // yields "null - null".
        return gender + " - " + gender_long;
    }
}
