package galois;

/**
 * A polynomial over a {@link GaloisField}, coefficients from the highest degree down
 * (ZXing's GenericGFPoly, which ZXing keeps package-private).
 */
public final class GaloisPolynomial {

  public final GaloisField field;

  public final int[] coefficients;

  public GaloisPolynomial(GaloisField field, int[] coefficients) {
    this.field = field;
    this.coefficients = coefficients;
  }
}
