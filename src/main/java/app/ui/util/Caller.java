package app.ui.util;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Calls a reflected member with an argument array (kotlin-reflect calls.CallerImpl): an instance
 * class, when given, counts as the first parameter.
 */
public abstract class Caller {
    public final Member member;
    public final Type[] parameterTypes;

    public Caller(Member member, Type returnType, Class<?> instanceClass, Type[] valueParameterTypes) {
        this.member = member;
        if (instanceClass != null) {
            Type[] types = new Type[valueParameterTypes.length + 1];
            types[0] = instanceClass;
            System.arraycopy(valueParameterTypes, 0, types, 1, valueParameterTypes.length);
            this.parameterTypes = types;
        } else {
            this.parameterTypes = Arrays.copyOf(valueParameterTypes, valueParameterTypes.length);
        }
    }

    public abstract Object call(Object[] args) throws Exception;
}
