/*
 * Value type wrapping one TypeInfo: equals compares only the wrapped type, hashCode uses that
 * type's hash, and toString prints it as LocalClass(type=...).
 */
package app.ui.util;

public final class LocalClassInfo extends ClassOrigin {
    public final TypeInfo type;

    public LocalClassInfo(TypeInfo typeInfo) {
        this.type = typeInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalClassInfo)) {
            return false;
        }
        LocalClassInfo localClassInfo = (LocalClassInfo) obj;
        return RuntimeChecks.areEqual(this.type, localClassInfo.type);
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
