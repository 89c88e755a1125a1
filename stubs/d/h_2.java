// Stand-in for the support library's activity base under its shrunk name d.h_2: the same
// plain activity as appcompat.AppCompatActivity.
package d;

import appcompat.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
