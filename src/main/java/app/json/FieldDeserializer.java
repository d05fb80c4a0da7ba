package app.json;

import codec.FormattedDeserializer;
import deserializer.BaseFieldDeserializer;
import deserializer.Deserializer;
import types.FieldInfo;
import types.ParameterizedTypeImpl;
import types.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

/**
 * Reads one field's JSON value and either stores it on the object or collects it by name.
 */
public class FieldDeserializer extends BaseFieldDeserializer {
    public Deserializer valueDeserializer;

    public FieldDeserializer(PowerSettings mapping, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo, 2);
    }
 
	@Override
	public void parseField(JsonParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
		// Resolved once and cached, unless the owning type is parameterized below.
		if (valueDeserializer == null) {
			valueDeserializer = parser.config.getDeserializer(fieldInfo.fieldClass, fieldInfo.fieldType);
		}
		
		Type fieldValueType = fieldInfo.fieldType;
		// For a parameterized owner the field type is resolved against the owner's actual type,
		// and the cached deserializer is replaced for this call.
		if (objectType instanceof ParameterizedType) {
			ParseContext context = parser.context;
			if (context != null) {
				context.type = objectType;
			}
			fieldValueType = FieldInfo.getFieldType(clazz, objectType, fieldInfo.fieldType);
			valueDeserializer = parser.config.getDeserializer(fieldValueType);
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
				
				// A true result means the array passed in was changed; it is rebuilt into a new
				// type keeping the field's owner and raw types.
				if (TypeUtils.replaceTypeArguments(fieldActualTypes, typeVariables, objActualTypes)) {
					fieldValueType = new ParameterizedTypeImpl(fieldActualTypes, ownerType, fieldParemeterizedType.getRawType());
				}
			}
		}
		
        Object value;
        // A field with a format uses the format-aware path only when the deserializer supports it.
        if (fieldInfo.format != null && valueDeserializer instanceof FormattedDeserializer) {
        	FormattedDeserializer deserializer = (FormattedDeserializer) valueDeserializer;
        	value = deserializer.deserializeWithFormat(parser, fieldValueType, fieldInfo.name, fieldInfo.format);
        } else {
        	value = valueDeserializer.deserialize(parser, fieldValueType, fieldInfo.name);
        }

        // With status 1 the value is not set now; the last resolve task records this deserializer
        // and context, and the status is reset to 0.
        if (parser.resolveStatus == 1) {
            JsonParser.ResolveTask resolveTask = parser.getLastResolveTask();
            resolveTask.fieldDeserializer = this;
            resolveTask.ownerContext = parser.context;
            parser.resolveStatus = 0;
        } else if (object == null) {
        	fieldValues.put(fieldInfo.name, value);
        } else {
    		// For byte, short, float and double fields a null value leaves the field unchanged.
    		if (value == null) {
    			Class<?> fieldClass = fieldInfo.fieldClass;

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
	
	
    public Deserializer getValueDeserializer(PowerSettings config) {
        if (valueDeserializer == null) {
            valueDeserializer = config.getDeserializer(fieldInfo.fieldClass, fieldInfo.fieldType);
        }
        return valueDeserializer;
    }
}
