/*
 * Wraps a reflective Constructor as a Caller whose call builds a new instance. The constructor
 * picks the parameter types and an optional outer class according to kind. call runs
 * ResultKt.checkArgs and then newInstance; for kind 0 it appends a trailing null, so the
 * constructor gets one more value than the shortened type list shows.
 */
package app.ui.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ReflectConstructorCaller extends Caller {
    public final int kind;

    // Kind 1 passes the enclosing instance class for inner classes; other kinds drop the last parameter type.
    public ReflectConstructorCaller(Constructor<?> constructor, int i) {
        // outerClass is only consulted when kind is 1; for other kinds super gets null for that
        // slot.
        super(constructor, declaringClass(constructor), i == 1 ? outerClass(constructor) : null, i == 1 ? genericParameterTypes(constructor) : dropLastParameterTypes(constructor));
        this.kind = i;
    }

    private static Class<?> declaringClass(Constructor<?> constructor) {
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Class<?> declaringClass = constructor.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "constructor.declaringClass");
        return declaringClass;
    }

    private static Class<?> outerClass(Constructor<?> constructor) {
        Class<?> declaringClass = constructor.getDeclaringClass();
        Class<?> enclosingClass = declaringClass.getDeclaringClass();
        // A non-null declaring class plus the lack of a static modifier marks an inner class that
        // needs an enclosing instance; top-level and static nested classes return null.
        if (enclosingClass != null) {
            if (!Modifier.isStatic(declaringClass.getModifiers())) {
                return enclosingClass;
            }
        }
        return null;
    }

    private static Type[] genericParameterTypes(Constructor<?> constructor) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "constructor.genericParameterTypes");
        return genericParameterTypes;
    }

    private static Type[] dropLastParameterTypes(Constructor<?> constructor) {
        Type[] parameterTypes = genericParameterTypes(constructor);
        // With three parameter types (A, B, C), the range 0 to 2 is copied, giving (A, B); one or
        // zero types give an empty array.
        return parameterTypes.length <= 1 ? new Type[0] : ArrayUtils.copyRange(0, parameterTypes.length - 1, parameterTypes);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int i = this.kind;
        Member member = this.member;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(args, "args");
                ResultKt.checkArgs(this, args);
                Constructor constructor = (Constructor) member;
                // Append a trailing null argument after the given ones.
                SpreadArgsBuffer spreadArgsBuffer = new SpreadArgsBuffer(2);
                spreadArgsBuffer.addAll(args);
                spreadArgsBuffer.add(null);
                // For example, two args plus the appended null give three values, filling every
                // declared parameter including the one dropped from the type list.
                return constructor.newInstance(spreadArgsBuffer.toArray(new Object[spreadArgsBuffer.size()]));
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                ResultKt.checkArgs(this, args);
                // Passes a copy of args with its length unchanged, so the constructor receives
                // exactly the supplied values.
                return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
