package app.ui.util;

import kotlin.jvm.functions.Function0;

/** Gives the ViewModel owner a fragment's viewModels lambda asks for (fragment-ktx's ownerProducer). */
public interface OwnerSupplier extends Function0 {
}
