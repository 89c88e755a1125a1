// Stand-in for the ads SDK's client factory (shrunk name d5.el2) that builds the native ad loader;
// the stand-in's loader needs nothing from it.
package d5;

public class el2 {
}
