/*
 * Represents a polynomial over a GenericGF field. Coefficients are stored from highest power to
 * lowest and are normalized so the leading one is nonzero, except for the zero polynomial {0}.
 * add, multiply and divide build new instances. add uses the field's addOrSubtract, so the same
 * method also subtracts, and divide uses this for long division that returns quotient and
 * remainder. Every binary operation throws IllegalArgumentException unless both operands share an
 * equal field.
 */
package reedsolomon;

final class GfPolynomial {

  private final GenericGF field;
  private final int[] coefficients;

  /**
   * @param field the {@link GenericGF} instance representing the field to use
   * to perform computations
   * @param coefficients coefficients as ints representing elements of GF(size), arranged
   * from most significant (highest-power term) coefficient to least significant
   * @throws IllegalArgumentException if coefficients is empty
   */
  GfPolynomial(GenericGF field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    // Strips leading zeros, e.g. {0,0,3,1} becomes {3,1} and {0,0} becomes {0}.
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading term must be non-zero for anything except the constant polynomial "0"
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[]{0};
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
                         firstNonZero,
                         this.coefficients,
                         0,
                         this.coefficients.length);
      }
    } else {
      // The caller's array is kept as is, so later changes to it show up in this polynomial.
      this.coefficients = coefficients;
    }
  }

  GfPolynomial add(GfPolynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    // A zero operand returns the other instance itself instead of a new one.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    // Swaps so largerCoefficients always refers to the longer array.
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    // The longer polynomial's high terms pass through unchanged, e.g. lengths 4 and 2 give
    // lengthDiff 2, so two coefficients are copied and the last two are combined.
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = GenericGF.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
    }
    
    // The constructor normalizes again, because leading terms can cancel to zero.
    return new GfPolynomial(field, sumDiff);
  }
  
  GfPolynomial[] divide(GfPolynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (other.isZero()) {
      throw new IllegalArgumentException("Divide by 0");
    }

    GfPolynomial quotient = field.getZero();
    GfPolynomial remainder = this;
    
    int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
    // The leading coefficient's inverse is computed once and reused for each step.
    int inverseDenominatorLeadingTerm = field.inverse(denominatorLeadingTerm);

    // Each pass cancels the remainder's leading term, since adding an equal term removes it in
    // this field, so the degree drops every pass. E.g. degree 5 divided by degree 2 takes at most
    // 4 passes.
    while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
      int degreeDifference = remainder.getDegree() - other.getDegree();
      int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
      GfPolynomial term = other.multiplyByMonomial(degreeDifference, scale);
      GfPolynomial iterationQuotient = field.buildMonomial(degreeDifference, scale);
      quotient = quotient.add(iterationQuotient);
      remainder = remainder.add(term);
    }

    return new GfPolynomial[] { quotient, remainder };
  }

  int getCoefficient(int degree) {
    // Index is reversed because storage runs from the highest power, e.g. for {3,1} degree 0 gives
    // 1 and degree 1 gives 3.
    return coefficients[coefficients.length - 1 - degree];
  }

  int[] getCoefficients() {
    return coefficients;
  }

  int getDegree() {
    return coefficients.length - 1;
  }

  boolean isZero() {
    // Checking only the first slot is enough because normalization leaves a leading zero only in
    // the zero polynomial.
    return coefficients[0] == 0;
  }

  GfPolynomial multiply(GfPolynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (isZero() || other.isZero()) {
      return field.getZero();
    }
    int[] aCoefficients = this.coefficients;
    int aLength = aCoefficients.length;
    int[] bCoefficients = other.coefficients;
    int bLength = bCoefficients.length;
    // Degree a plus degree b, e.g. 3 and 4 coefficients give 6, which is degree 5.
    int[] product = new int[aLength + bLength - 1];
    for (int i = 0; i < aLength; i++) {
      int aCoeff = aCoefficients[i];
      for (int j = 0; j < bLength; j++) {
        // Cross terms landing on the same power are combined with the field's addition.
        product[i + j] = GenericGF.addOrSubtract(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
      }
    }
    return new GfPolynomial(field, product);
  }
  
  GfPolynomial multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.getZero();
    }
    int size = coefficients.length;
    // Java zero-fills the array, so the extra degree slots at the low end become zero terms,
    // shifting every power up by degree.
    int[] product = new int[size + degree];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GfPolynomial(field, product);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      int coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        // A coefficient of 1 is left out except on the constant term, and others print as a power
        // of a through field.log, e.g. a coefficient with log 3 at degree 2 prints "a^3x^2".
        if (degree == 0 || coefficient != 1) {
          int alphaPower = field.log(coefficient);
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
        }
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }

}
