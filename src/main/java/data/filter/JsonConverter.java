/*
 * Deprecated contract that produces an l_2 from a serialization context and a reflected type, with
 * an optional nullability flag.
 */
package data.filter;

import com.fasterxml.jackson.databind.l_2;

import serialization.SerializationContext;

import java.lang.reflect.Type;

@Deprecated
public interface JsonConverter {
    l_2 convert(SerializationContext context, Type type);

    l_2 convertNullable(SerializationContext context, Type type, boolean nullable);
}
