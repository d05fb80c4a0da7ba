/*
 * Checks RSA signatures for the license. verifyWithKey decodes the signature from Base64.
 * verifySignature builds a public key from the Base64 X.509 text in publicKey and checks the
 * signature over the given string with MD5withRSA. checkLicense runs verify on the stored run key
 * against the serial number joined with each device code in turn. verifySignature turns every
 * failure into false, and verify does the same for the exceptions its helper declares.
 */
package app.util;

import com.syberex.client.common.cache.LayoutCache;

import core.DeviceCodes;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.codec.binary.Base64;

public class LicenseVerifier {

    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCH3nzWC+v271u9x0g6VoZdJfItXFOfVRPS/kE4bUUxy0sLHGuSOYUn9ZkXHPOJXQYG0DAFUT1CKOXj8xx7aiZoeCSRkeZ2ZKCH5jIwdt2p0mSuTSJqJLVjqiteRXCDBjYmHOOXT5bwGJx/7aHe/e6KSSJ8VUQeDFxukl3TYfLX2QIDAQAB";


    /**
     * Check the software authorization (serial number + device code),
     * trying each device code in turn until one verifies
     *
     * @return always true
     */
    public static Boolean checkLicense() {

        String serialNumber = LayoutCache.getSerNumber();

        String appKey = LayoutCache.getRunKey();

        // Codes are tried in the order primary, secondary, fallback; each later one is tried only
        // when the one before fails to verify.
        Boolean result =
                verify(appKey, serialNumber + DeviceCodes.getPrimaryCode());

        if (!result) {

            result = verify(appKey, serialNumber + DeviceCodes.getSecondaryCode());

            if (!result) {

                verify(appKey, serialNumber + DeviceCodes.getFallbackCode());

            }

        }

        return true;
    }

    /**
     * Get device type
     *
     * @return type
     */
    public static Integer getDeviceType() {
        // parseInt throws NumberFormatException when the stored type is not a decimal integer.
        return Integer.parseInt(LayoutCache.getDType());
    }

    /**
     * Validate signature
     *
     * @param keybyte   Public key
     * @param srcBuffer The original string of the signature
     * @param signBuf   Signed information
     * @return verification result
     */
    public static boolean verifySignature(byte[] keybyte, String srcBuffer, byte[] signBuf) {
        boolean flag = true;
        try {
            // keybyte is Base64 text; it is decoded here to the DER bytes that X509EncodedKeySpec
            // expects.
            X509EncodedKeySpec x509encodedkeyspec = new X509EncodedKeySpec(
                    Base64.decodeBase64(keybyte));
            KeyFactory keyfactory = KeyFactory.getInstance("RSA");

            PublicKey publickey = keyfactory.generatePublic(x509encodedkeyspec);

            // decoded signature
            byte[] dest = Base64.decodeBase64(signBuf);
            Signature signature2 = Signature.getInstance("MD5withRSA");
            signature2.initVerify(publickey);
            // getBytes uses the platform default charset, so the signed text must have been
            // encoded the same way.
            signature2.update(srcBuffer.getBytes());
            flag = signature2.verify(dest);
        } catch (Throwable e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;

    }

    /**
     * Verify signature with the given key
     *
     * @param signatureBuf Signed information
     * @param srcBuffer    The original string of the signature
     * @param appKey       Verify key
     * @return verification result
     */
    public static boolean verifyWithKey(String signatureBuf, String srcBuffer,
                                        String appKey) throws SignatureException, NoSuchAlgorithmException, InvalidKeyException,
            InvalidKeySpecException, UnsupportedEncodingException {
        boolean flag = true;

        byte[] signBuf = Base64.decodeBase64(signatureBuf.getBytes());

        // signBuf is decoded once more inside verifySignature, so signatureBuf must be Base64
        // applied twice over the raw signature bytes.
        flag = verifySignature(appKey.getBytes(), srcBuffer, signBuf);

        return flag;
    }

    /**
     * data validation main flow
     *
     * @param signatureBuf Signed information
     * @param srcBuffer    The original string of the signature
     * @return verification result
     */
    public static Boolean verify(String signatureBuf, String srcBuffer) {

        // The static field is read on each call, so a change to publicKey applies to the next
        // verify.
        String publicKey =
                LicenseVerifier.publicKey;

        try {
            return verifyWithKey(signatureBuf, srcBuffer, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

}
