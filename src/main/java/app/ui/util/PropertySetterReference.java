/*
 * Three-argument callable for a mutable property. invoke gets the setter reference from the
 * handle's lazySetter, calls it with all three arguments and returns the unit value. getProperty
 * and getPropertyImpl both return the same handle, which the constructor rejects if null.
 */
package app.ui.util;

public final class PropertySetterReference extends PropertyReferenceBase implements ThreeArgFunction {
    public final MutablePropertyHandle property;

    @Override
    public final PropertyView getProperty() {
        return this.property;
    }

    @Override // app.ui.util.ThreeArgFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((PropertySetterReference) this.property.lazySetter.getValue()).call(p0, p1, p2);
        return UnitValue.INSTANCE;
    }

    @Override
    public final PropertyImplView getPropertyImpl() {
        return this.property;
    }

    public PropertySetterReference(MutablePropertyHandle property) {
        RuntimeChecks.checkParameterNotNull(property, "property");
        this.property = property;
    }
}
