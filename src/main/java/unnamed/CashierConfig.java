/*
 * Supplies the JSON object that JsonConfig.build makes from the fixed pair "cashier" and "main".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends JsonConfig {
  @Override
  public JSONObject toJson() throws JSONException {
    return JsonConfig.build("cashier", "main");
  }
}
