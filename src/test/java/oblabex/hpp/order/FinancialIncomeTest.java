package oblabex.hpp.order;

import oblabex.hpp.Screen;
import oblabex.hpp.financial.FinancialIncomeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FinancialIncomeTest {
    @Test
    public void incomeRecordsShowHoldingAndSettled() {
        Screen.server();
        Screen.login("100001");
        String shown = Screen.text(Screen.launch(FinancialIncomeListActivity.class));
        assertTrue(shown, shown.contains("稳盈30天") && shown.contains("12.35") && shown.contains("持仓中"));
        assertTrue(shown.contains("稳盈7天") && shown.contains("已结算"));
    }
}
