package errors;

/** A value matched none of the cases written for it. */
public class UnmatchedCaseException extends RuntimeException {
}
