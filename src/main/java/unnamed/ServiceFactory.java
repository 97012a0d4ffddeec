/*
 * Creates one of three objects from the host's context, chosen by the kind byte: a preference
 * store, a file logger, or the local_testing_dir string from the app's manifest meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ServiceFactory implements Factory {
   public final byte kind;
   public final Host owner;

   public ServiceFactory(Host owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object create() {
      Host owner = this.owner;
      switch (this.kind) {
         case 0:
            {
               Context context = ((ContextHolder) owner.owner).context;
               return new PreferenceStore(context);
            }
         case 1:
            {
               Context context = ((ContextHolder) owner.owner).context;
               return new FileLogger(context);
            }
         default:
            {
               Context context = ((ContextHolder) owner.owner).context;
               BaseBundle metaData;
               try {
                  // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled
                  // in. A missing bundle or an unknown package yields null, and getString also
                  // returns null for an absent key.
                  metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                  if (metaData == null) {
                     return null;
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  return null;
               }
               return metaData.getString("local_testing_dir");
            }
      }
   }
}
