/*
 * Facility phases; Facility.setState matches ints by ordinal, so constant order matters.
 */
package unnamed;

public enum ProductionState {
	
	EMPTY,
	READY,
	PRODUCING,
	PRODUCED,
	CHOOSE,
}
