/*
 * Click handler that opens the link stored in StartActivity.appLinks at the activity's
 * selectedAppIndex, parsed as a Uri and sent as an ACTION_VIEW intent.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.MainActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.StartActivity;

public class RateAppClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public RateAppClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    Uri uri = Uri.parse(StartActivity.appLinks.get(this.activity.selectedAppIndex));
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // If no installed app can handle the intent, startActivity throws ActivityNotFoundException,
    // and a long toast is shown instead of crashing.
    try {
      this.activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
    }
  }
}
