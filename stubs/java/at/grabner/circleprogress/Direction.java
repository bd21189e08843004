/*
 * Stand-in for CircleProgressView (at.grabner.circleprogress, not served): the way the bar turns
 * from the top; see README.
 */
package at.grabner.circleprogress;

public enum Direction {
    CW, CCW
}
