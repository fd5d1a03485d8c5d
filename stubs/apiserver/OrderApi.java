/*
 * Part of the API server stand-in (see ApiServer): orders and money. An order is created for what
 * it pays for (type case, topUp or donation); paying asks the payment channel (stubs/payment), and
 * only a paid order marks the case paid, credits the top-up or adds the donation. Withdrawing takes
 * money off the user's balance.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import payment.PayChannel;

/**
 * Registers the order routes. create checks the target and stores an unpaid order. The target is
 * an unpaid case of the user, a welfare row, or none for topUp. pay asks PayChannel.isPaid first
 * and only then marks the order paid and applies it. withdraw subtracts at most the balance.
 * Amounts entered are rounded half up to two decimals, so "10.005" gives "10.01".
 */
class OrderApi {

    static void register(ApiServer s) {
        s.route("order/create.htm", p -> {
            JsonObject user = s.user(p);
            String type = ApiServer.required(p, "type", "请选择支付的项目");
            JsonObject order = new JsonObject();
            if ("case".equals(type)) {
                JsonObject c = s.find("cases", "id", ApiServer.required(p, "id", "请选择案件"));
                if (c == null || c.get("userId").getAsInt() != user.get("id").getAsInt() || !"unpaid".equals(c.get("payState").getAsString())) {
                    throw new ApiServer.Refused(400, "该案件无需支付");
                }
                order.add("targetId", c.get("id"));
                order.addProperty("title", "案件费用");
                order.add("description", c.get("title"));
                order.add("amount", c.get("needPayMoney"));
            } else if ("topUp".equals(type)) {
                order.addProperty("title", "余额充值");
                order.addProperty("description", "充值到账户余额");
                order.addProperty("amount", amount(p).toPlainString());
            } else if ("donation".equals(type)) {
                JsonObject welfare = s.find("welfare", "id", ApiServer.required(p, "id", "请选择公益项目"));
                if (welfare == null) {
                    throw new ApiServer.Refused(404, "公益项目不存在");
                }
                order.add("targetId", welfare.get("id"));
                order.addProperty("title", "公益捐款");
                order.add("description", welfare.get("title"));
                order.addProperty("amount", amount(p).toPlainString());
            } else {
                throw new ApiServer.Refused(400, "不支持的支付项目");
            }
            order.addProperty("id", s.nextId("orders"));
            order.add("userId", user.get("id"));
            order.addProperty("type", type);
            order.addProperty("state", "unpaid");
            s.table("orders").add(order);
            return order;
        });
        s.route("order/pay.htm", p -> {
            JsonObject user = s.user(p);
            JsonObject order = s.find("orders", "id", ApiServer.required(p, "id", "请选择订单"));
            if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()) {
                throw new ApiServer.Refused(404, "订单不存在");
            }
            if ("paid".equals(order.get("state").getAsString())) {
                throw new ApiServer.Refused(400, "订单已支付");
            }
            BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
            if (!PayChannel.isPaid(order.get("id").getAsString(), amount)) {
                throw new ApiServer.Refused(400, "支付未完成");
            }
            order.addProperty("state", "paid");
            String type = order.get("type").getAsString();
            if ("case".equals(type)) {
                JsonObject c = s.find("cases", "id", order.get("targetId").getAsString());
                c.addProperty("payState", "paid");
                c.addProperty("needPayMoney", "0.00");
                for (JsonElement step : s.table("caseProgress")) {
                    if (step.getAsJsonObject().get("caseId").equals(c.get("id")) && step.getAsJsonObject().has("payState")) {
                        step.getAsJsonObject().addProperty("payState", "paid");
                    }
                }
            } else if ("topUp".equals(type)) {
                addMoney(user, amount);
            } else {
                WelfareApi.donate(s, s.find("welfare", "id", order.get("targetId").getAsString()), user, amount);
            }
            return null;
        });
        s.route("user/withdraw.htm", p -> {
            JsonObject user = s.user(p);
            BigDecimal amount = amount(p);
            if (amount.compareTo(new BigDecimal(user.get("money").getAsString())) > 0) {
                throw new ApiServer.Refused(400, "余额不足");
            }
            addMoney(user, amount.negate());
            return AccountApi.open(user);
        });
    }

    static void addMoney(JsonObject row, BigDecimal amount) {
        row.addProperty("money", new BigDecimal(row.get("money").getAsString()).add(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private static BigDecimal amount(Map<String, String> p) throws ApiServer.Refused {
        String value = ApiServer.required(p, "amount", "请输入金额");
        try {
            BigDecimal amount = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ApiServer.Refused(400, "请输入正确的金额");
    }
}
