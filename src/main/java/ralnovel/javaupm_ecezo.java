/*
 * Exposes javaupm_ecezoConstants' constants through an otherwise empty class.
 */
package ralnovel;

public class javaupm_ecezo implements javaupm_ecezoConstants {
}
