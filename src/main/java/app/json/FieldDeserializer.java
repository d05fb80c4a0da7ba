/*
 * Reads the JSON value of one field and stores it on the target object, extending fastjson's field
 * deserializer. parseField picks a value deserializer, which is cached on first use or looked up
 * again when the owning type is parameterized. It narrows the field's generic type using the
 * owner's type arguments and deserializes the value. It then does one of three things: hands the
 * field to a pending resolve task, records the value in a map when there is no object yet, or
 * assigns it through setValue.
 */
package app.json;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParseContext;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ContextObjectDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import types.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

public class FieldDeserializer extends com.alibaba.fastjson.parser.deserializer.FieldDeserializer {
    /**
     * Filled lazily from the parser config. parseField overwrites it whenever the owner type is
     * parameterized, so it holds the deserializer that was looked up last.
     */
    public ObjectDeserializer valueDeserializer;

    public FieldDeserializer(ParserConfig mapping, Class<?> clazz, FieldInfo fieldInfo){
        // The ParserConfig argument is not kept; the deserializer is looked up later from the
        // parser or from the config passed to getValueDeserializer.
        super(clazz, fieldInfo);
    }
 
	@Override
	public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
		if (valueDeserializer == null) {
			valueDeserializer = parser.getConfig().getDeserializer(fieldInfo.fieldClass, fieldInfo.fieldType);
		}
		
		Type fieldValueType = fieldInfo.fieldType;
		if (objectType instanceof ParameterizedType) {
			ParseContext context = parser.getContext();
			if (context != null) {
				// Records the parameterized owner type on the current parse context, when one
				// exists.
				context.type = objectType;
			}
			// Resolves the declared field type against the concrete owner type and fetches a
			// deserializer for that resolved type.
			fieldValueType = FieldInfo.getFieldType(clazz, objectType, fieldInfo.fieldType);
			valueDeserializer = parser.getConfig().getDeserializer(fieldValueType);
		}
		
		if (fieldValueType instanceof ParameterizedType && objectType instanceof ParameterizedType) {
			ParameterizedType fieldParemeterizedType = (ParameterizedType) fieldValueType;
			ParameterizedType objParemeterizedType = (ParameterizedType) objectType;
			
			Type[] fieldActualTypes = fieldParemeterizedType.getActualTypeArguments();
			Type rawType = objParemeterizedType.getRawType();
			if (rawType instanceof Class<?>) {
				Class<?> rawClass = (Class<?>) rawType;
				
				Type ownerType = fieldParemeterizedType.getOwnerType();
				TypeVariable<?>[] typeVariables = rawClass.getTypeParameters();
				Type[] objActualTypes = objParemeterizedType.getActualTypeArguments();
				
				// Only when TypeUtils returns true is the field type rebuilt from
				// fieldActualTypes, keeping the original owner type and raw type.
				if (TypeUtils.replaceTypeArguments(fieldActualTypes, typeVariables, objActualTypes)) {
					fieldValueType = new ParameterizedTypeImpl(fieldActualTypes, ownerType, fieldParemeterizedType.getRawType());
				}
			}
		}
		
        Object value;
        // The format and parser features are passed only when the field declares a format and the
        // deserializer accepts them.
        if (fieldInfo.format != null && valueDeserializer instanceof ContextObjectDeserializer) {
        	ContextObjectDeserializer deserializer = (ContextObjectDeserializer) valueDeserializer;
        	value = deserializer.deserialze(parser, fieldValueType, fieldInfo.name, fieldInfo.format, fieldInfo.parserFeatures);
        } else {
        	value = valueDeserializer.deserialze(parser, fieldValueType, fieldInfo.name);
        }

        // When resolveStatus is 1 after deserializing, nothing is assigned. The parser's last
        // resolve task is pointed at this field and the current context, and the status is reset
        // to 0.
        if (parser.resolveStatus == 1) {
            DefaultJSONParser.ResolveTask resolveTask = parser.getLastResolveTask();
            resolveTask.fieldDeserializer = this;
            resolveTask.ownerContext = parser.getContext();
            parser.resolveStatus = 0;
        } else if (object == null) {
        	// With no target instance, the value is collected by field name in fieldValues.
        	fieldValues.put(fieldInfo.name, value);
        } else {
    		if (value == null) {
    			Class<?> fieldClass = fieldInfo.fieldClass;

    			// A null for a byte, short, float or double field is skipped, leaving the field as
    			// it was. Other field classes still go to setValue with null.
    			if (fieldClass == byte.class //
    					|| fieldClass == short.class //
    					|| fieldClass == float.class //
    					|| fieldClass == double.class) {
    				return;
    			}
    		}

    		setValue(object, value);
        }
    }
	
	
    /**
     * Does the same lazy lookup as the first step of parseField, but uses the given config and not
     * the parser's.
     */
    public ObjectDeserializer getValueDeserializer(ParserConfig config) {
        if (valueDeserializer == null) {
            valueDeserializer = config.getDeserializer(fieldInfo.fieldClass, fieldInfo.fieldType);
        }
        return valueDeserializer;
    }
}
