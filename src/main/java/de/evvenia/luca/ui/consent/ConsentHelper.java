/*
 * Declares an empty final class with no fields, constructors or methods beyond the defaults.
 */
package de.evvenia.luca.ui.consent;

public final class ConsentHelper {
}
