/*
 * A Retrofit converter factory that claims String and the seven other primitive types in both
 * primitive and boxed form. It declines every other type by returning null, so Retrofit asks the
 * next registered factory. Request bodies of any claimed type go through the single shared
 * PlainTextBodyConverter. Response bodies go to the PrimitiveBodyConverter instance whose kind
 * matches the type.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PrimitiveConverterFactory extends Converter.Factory {
    public PrimitiveConverterFactory() {
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The checks compare with ==, so only these exact Class objects match; a parameterized or
        // wildcard Type never does and falls through to null.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return PlainTextBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Each type can match at most one branch, so the order of the checks does not change the
        // result; for example int.class equals Integer.TYPE and gets INTEGER.
        if (type == String.class) {
            return PrimitiveBodyConverter.STRING;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return PrimitiveBodyConverter.BOOLEAN;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return PrimitiveBodyConverter.BYTE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return PrimitiveBodyConverter.CHARACTER;
        }
        if (type == Double.class || type == Double.TYPE) {
            return PrimitiveBodyConverter.DOUBLE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return PrimitiveBodyConverter.FLOAT;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return PrimitiveBodyConverter.INTEGER;
        }
        if (type == Long.class || type == Long.TYPE) {
            return PrimitiveBodyConverter.LONG;
        }
        if (type == Short.class || type == Short.TYPE) {
            return PrimitiveBodyConverter.SHORT;
        }
        // A null return tells Retrofit that this factory does not handle the type.
        return null;
    }
}
