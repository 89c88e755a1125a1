// Stand-in for the ads SDK's mediation adapter creator (shrunk name d5.ya); no mediation here.
package d5;

public class ya {
}
