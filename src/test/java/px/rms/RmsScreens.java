package px.rms;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amulyakhare.textdrawable.TextDrawable;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_SoftUser;
import px.peasx.global.uiutils.ViewPagerAdapter;
import px.peasx.home.ui.PEASxRMS;
import standins.DataService;
import standins.StandIns;

/** The RMS tests' shared steps: a company with its stand-in database, its home, and a person's taps. */
public class RmsScreens {

    /** Makes the company's database afresh from a flavour's schema and signs in its user; its db name. */
    public static String company(long slNo, String flavour) {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(slNo);
        company.setCompanyName("Spice Route");
        company.setAppName("rms");
        AppStatic.setCompany(company);
        FS_SoftUser user = new FS_SoftUser();
        user.setAccess("ADMIN");
        AppStatic.setSoftUser(user);
        DataService.create(AppStatic.getDbName(), flavour);
        return AppStatic.getDbName();
    }

    /** Opens the RMS home for the company set by company(). */
    public static PEASxRMS home() {
        return AppLaunch.home(PEASxRMS.class, AppStatic.getCompany());
    }

    /** The rows of the tab on screen, "name price|" each, after checking each has its badge. */
    public static String page(PEASxRMS home) {
        ViewPager pager = home.findViewById(R.id.pager);
        Screens.layout(home);
        RecyclerView rlist = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.rlist);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < rlist.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rlist.findViewHolderForAdapterPosition(i);
            assertTrue(((ImageView) row.itemView.findViewById(R.id.img_item)).getDrawable() instanceof TextDrawable);
            rows.append(((TextView) row.itemView.findViewById(R.id.l_item_name)).getText()).append(' ')
                    .append(((TextView) row.itemView.findViewById(R.id.l_item_price)).getText()).append('|');
        }
        return rows.toString();
    }
}
