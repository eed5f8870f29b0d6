// Stand-in for Material's sheet delegate: where a side sheet sits.
package sheet;

public interface SheetPositions {
}
