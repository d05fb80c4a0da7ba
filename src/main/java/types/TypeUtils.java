package types;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeUtils {
    /**
     * Replaces, in place, every type variable in typeArgs (also inside nested parameterized types)
     * by the actual type given for it: arguments[j] stands for typeVariables[j]. Returns true when
     * anything was replaced.
     */
    public static boolean replaceTypeArguments(Type[] typeArgs, TypeVariable<?>[] typeVariables, Type[] arguments) {
        if (arguments == null || typeVariables.length == 0) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < typeArgs.length; i++) {
            Type typeArg = typeArgs[i];
            if (typeArg instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) typeArg;
                Type[] nested = parameterized.getActualTypeArguments();
                if (replaceTypeArguments(nested, typeVariables, arguments)) {
                    typeArgs[i] = new ParameterizedTypeImpl(nested, parameterized.getOwnerType(), parameterized.getRawType());
                    changed = true;
                }
            } else if (typeArg instanceof TypeVariable) {
                for (int j = 0; j < typeVariables.length; j++) {
                    if (typeArg.equals(typeVariables[j])) {
                        typeArgs[i] = arguments[j];
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }
}
