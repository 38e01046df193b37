package brick.cmdline.ConsoleHandler;

/**
 * The kind of one argument of a command form. A STRING that is a form's last argument takes the
 * rest of the typed line.
 */
public enum DataType {
    STRING, INTEGER, FLOATING_POINT, BOOLEAN
}
