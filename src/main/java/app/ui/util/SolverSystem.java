package app.ui.util;

/** The linear system rows belong to (constraintlayout-core LinearSystem). */
public class SolverSystem {
}
