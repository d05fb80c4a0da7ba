/*
 * Turns a JSON value into one constant of a single enum class for fastjson. The constructor hashes
 * every constant name and keeps the hashes sorted, with a second array of constants in the same
 * order, so deserialze can find a string by binary search on its hash. An integer is used as an
 * index into getEnumConstants order. A null token, an empty string or an unmatched string gives
 * null, and any other token is parsed and then rejected.
 */
package app.json;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Enum反序列化类
 */
public class EnumDeserializer implements ObjectDeserializer {

    public final Class<?> enumType;
	public final Enum[] enumConstants;
    /**
     * Constants in the same order as sortedHashes, so the index that a binary search on
     * sortedHashes returns picks the matching constant.
     */
    public final Enum[] constantsByHash;
	public long[] sortedHashes;

    public EnumDeserializer(Class<?> enumClass){
        super();
        enumType = enumClass;
        enumConstants = (Enum<?>[]) enumClass.getEnumConstants();
        long[] hashes = new long[enumConstants.length];
        sortedHashes = new long[enumConstants.length];
        for (int i = 0; i < enumConstants.length; i++) {
        	String name = enumConstants[i].name();
        	// Hashes each name by xor-ing in every char and then multiplying, in 64-bit arithmetic
        	// that wraps on overflow. deserialze repeats this loop, so string input hashes the
        	// same way.
        	long hashCode = -3750763034362895579L;
            for (int j = 0; j < name.length(); ++j) {
            	hashCode ^= name.charAt(j);
            	hashCode *= 1099511628211L;
            }
            hashes[i] = hashCode;
            sortedHashes[i] = hashCode;
        }

        Arrays.sort(sortedHashes);
        constantsByHash = new Enum[enumConstants.length];
        // Rebuilds the order after sorting by finding, for each sorted hash, the constant that
        // produced it.
        for(int i = 0; i < sortedHashes.length; ++i) {
            for(int j = 0; j < hashes.length; ++j) {
                if (sortedHashes[i] == hashes[j]) {
                	constantsByHash[i] = enumConstants[j];
                    break;
                }
            }
        }
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        try {
        	JSONLexer lexer = parser.lexer;
        	int tok = lexer.token();
            if (tok == 2) {
                int intValue = lexer.intValue();
                lexer.nextToken(16);

                // Example: with three constants, 0 to 2 return the constant at that index, and 3
                // or -1 throw.
                if (intValue < 0 || intValue >= enumConstants.length) {
                    throw new JSONException("parse enum " + enumType.getName() + " error, value : " + intValue);
                }

                return (T) enumConstants[intValue];
            } else if (tok == 4) {
                String name = lexer.stringVal();
                lexer.nextToken(16);

                if (name.length() == 0) {
                    return null;
                }

                long hashCode = -3750763034362895579L;
                for (int j = 0; j < name.length(); ++j) {
                	hashCode ^= name.charAt(j);
                	hashCode *= 1099511628211L;
                }
                // binarySearch returns a negative value when the hash is absent, so an unknown
                // name yields null and not an error.
                int constIndex = Arrays.binarySearch(sortedHashes, hashCode);
                if (constIndex < 0) {
                	return null;
                }
                
                return (T) constantsByHash[constIndex];
            } else if (tok == 8) {
                lexer.nextToken(16);
                return null;
            } else {
                Object value = parser.parse();

                throw new JSONException("parse enum " + enumType.getName() + " error, value : " + value); 
            }
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LITERAL_INT;
    }
}
