package galois;

/**
 * Implements arithmetic in a binary field of the given size using precomputed power and log tables
 * built from the primitive value with generator 2. Addition is XOR; multiply, inverse and log go
 * through the tables with exponents taken modulo size - 1. Shared instances are static constants,
 * and polynomial helpers hand out GaloisPolynomial objects bound to this field.
 */
public final class GaloisField {

  public final GaloisPolynomial zero;

  public final GaloisPolynomial one;

  public final int[] expTable, logTable;

  public final int size;

  public final int primitive;

  public final int generatorBase;

  public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);

  public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);

  public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);

  public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);

  public static final GaloisField FIELD_256_BASE0 = new GaloisField(0x11d, 256, 0);

  public static final GaloisField FIELD_256_BASE1 = new GaloisField(0x12d, 256, 1);

  // aliases; they must stay declared after the fields they refer to
  public static final GaloisField FIELD_256 = FIELD_256_BASE1;

  public static final GaloisField FIELD_64_ALIAS = FIELD_64;

  public GaloisField(int primitive, int size, int generatorBase) {

    this.primitive = primitive;

    this.size = size;

    this.generatorBase = generatorBase;


    expTable = new int[size];

    logTable = new int[size];

    int x = 1;

    // Builds successive powers of 2; e.g. for FIELD_16 the values run 1, 2, 4, 8, then 16 is
    // reduced by XOR with 0x13 and masked to 15, giving 3.
    for (int i = 0; i < size; i++) {

      expTable[i] = x;

      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2

      if (x >= size) {

        x ^= primitive;

        x &= size - 1;

      }

    }

    // Only the first size - 1 powers are indexed, so each nonzero element maps to its exponent.
    for (int i = 0; i < size - 1; i++) {

      logTable[expTable[i]] = i;

    }

    // logTable[0] == 0 but this should never be used

    zero = new GaloisPolynomial(this, new int[]{0});

    one = new GaloisPolynomial(this, new int[]{1});

  }

  public GaloisPolynomial getZero() {

    return zero;

  }

  /**
   * The leading coefficient sits at index 0 with zeros after it, e.g. degree 2 and coefficient 5
   * give {5, 0, 0}; a zero coefficient returns the shared zero whatever the degree.
   */
  public GaloisPolynomial buildMonomial(int degree, int coefficient) {

    if (degree < 0) {

      throw new IllegalArgumentException();

    }

    if (coefficient == 0) {

      return zero;

    }

    int[] coefficients = new int[degree + 1];

    coefficients[0] = coefficient;

    return new GaloisPolynomial(this, coefficients);

  }

  /**
   * XOR serves as both addition and subtraction in this field.
   */
  public static int add(int a, int b) {

    return a ^ b;

  }

  /**
   * a must lie in 0 to size - 1, or the table lookup throws.
   */
  public int exp(int a) {

    return expTable[a];

  }

  public int log(int a) {

    if (a == 0) {

      throw new IllegalArgumentException();

    }

    return logTable[a];

  }

  public int inverse(int a) {

    if (a == 0) {

      throw new ArithmeticException();

    }

    return expTable[size - logTable[a] - 1];

  }

  public int multiply(int a, int b) {

    if (a == 0 || b == 0) {

      return 0;

    }


    // Adds logs modulo size - 1; e.g. in FIELD_16 multiply(2, 8) gives logs 1 + 3 = 4 and
    // expTable[4] = 3.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];

  }

  public int getGeneratorBase() {

    return generatorBase;

  }

  @Override

  public String toString() {

    // Produces text such as "GF(0x13,16)" for FIELD_16.
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';

  }
}
