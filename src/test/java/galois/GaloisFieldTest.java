package galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GaloisFieldTest {

    @Test
    public void arithmeticInTheField() {
        GaloisField gf = GaloisField.FIELD_16;
        assertEquals(3, gf.exp(4));
        assertEquals(4, gf.log(3));
        assertEquals(9, gf.inverse(2));
        for (int a = 1; a < 16; a++) {
            assertEquals(1, gf.multiply(a, gf.inverse(a)));
        }
        assertEquals(6, GaloisField.add(3, 5));
        assertArrayEquals(new int[]{7, 0, 0}, gf.buildMonomial(2, 7).coefficients);
        assertEquals(gf.getZero(), gf.buildMonomial(3, 0));
    }

    @Test(expected = ArithmeticException.class)
    public void zeroHasNoInverse() {
        GaloisField.FIELD_256.inverse(0);
    }
}
