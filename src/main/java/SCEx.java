/**
 * Thrown by the blocking search when stop cancels it midway.
 */
public class SCEx extends Exception {
}
