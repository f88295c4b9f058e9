/*
 * Single-method interface that turns an input into a result, given a MapperContext.
 */
package app.ui.util;

public interface ResultMapper {
    Object transform(MapperContext context, Object input);
}
