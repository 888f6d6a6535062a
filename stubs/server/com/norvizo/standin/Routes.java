/*
 * Stand-in for the app's backend (test side): the generic collection routes of api.md §10, one line per
 * endpoint, each run against the JSON store. Line: METHOD path op collection [options].
 *   ops: list (data.list + data.total, Index/Limit paging; a lowercase query "id" returns that record as
 *        data), array (data = all matching rows), bare (body = the rows, no envelope), one (data = first
 *        match), raw (body = first match), create, update, put (update or create the matching record),
 *        append (add the body to an array field of the record: field=Name), delete.
 *   options: Name=value matches records (and is set on what create/put store); +Name=value is set on
 *        writes only; values {var} (path segment), @uid (caller's id), @user (caller as Member/Agent),
 *        @now (server time), [] (an empty list), ?Param (the request's query Param, else body field; no filter when blank).
 *        wrap=x (data = {x: record}), miss=ok (no match: result true, data null) or miss=404,
 *        ret=array (create answers data:[id]) or ret=Field (data = that field), sort=[-]Field,
 *        like=A,B (these query keys match by substring, any of them), item=HouseInfo (each row as
 *        {HouseInfo: record} with its status fields), join=field@collection:KeyField (each row gets the
 *        record of that collection whose Id is its KeyField), flat=Customer (also store Customer.X as
 *        CustomerX), each=Field (create one record per element of that array of the body),
 *        id=@uid (the record with this Id), into=Field (update writes the body into that object field),
 *        need=Field:Label,… (update refuses a body without them), locked=Field (update refuses a record where it is true),
 *        has=Field:Message (update refuses a record where that field is empty),
 *        from=Collection:KeyField:Field,Field@Source@Source (create copies the fields the body lacks from that record).
 * A record is found by the path's {id} or the query's "id" (with the match options), else by the match
 * options and the request's filters. Records owned by an agent carry AgentId.
 */
package com.norvizo.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.standin.StandInServer.Reply;
import com.norvizo.standin.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {
    private static final String TABLE = String.join("\n",
            "# 7.2 agent profile, bindings, devices, IM (8 and 9 are in StandInServer)",
            "POST api/ChangePicture update users id=@uid",
            "GET api/UAgentIdCard/{uid} one idCards UserId={uid}",
            "GET api/UAgentHonorsData one honors AgentId=@uid miss=ok",
            "POST api/UAgent/UpdateHonors/{uid} put honors AgentId={uid}",
            "POST api/PostMachineCode/V2 put devices UserId=@uid +MachineCode=?Code +IsCheck=true +IsExist=true +Status=通过",
            "POST api/MachineCodeApply/{uid} create deviceApplies UserId={uid} +Status=待审 +ApplyTime=@now",
            "GET api/IMAccountCheck/{accid} one imAccounts accid={accid}",
            "POST api/IMAccountInput create imAccounts +AgentId=@uid",
            "# 7.3 houses (sale and rent records in one collection, TtradeType Sell|Rent)",
            "GET api/SecondHouse/Mobile list houses TtradeType=Sell",
            "GET api/HouseRent/Mobile list houses TtradeType=Rent",
            "GET api/SecondHouse one houses TtradeType=Sell",
            "GET api/HouseRent one houses TtradeType=Rent",
            "PUT api/SecondHouse/{id} update houses TtradeType=Sell",
            "PUT api/HouseRent/{id} update houses TtradeType=Rent",
            "GET api/SecondHouse/Monitoring/{phone} one houses Owner.Phone={phone} miss=ok",
            "GET api/V2/SellHouse/HouseContacts/{hid} one houseRecords Kind=Contacts HouseId={hid}",
            "GET api/V2/RentHouse/HouseContacts/{hid} one houseRecords Kind=Contacts HouseId={hid}",
            "POST api/WatchOwner create ownerViews +AgentId=@uid +Time=@now",
            "GET api/SellHouseBlockade/{hid} one houseRecords Kind=Blockade HouseId={hid} miss=ok",
            "GET api/RentHouseBlockade/{hid} one houseRecords Kind=Blockade HouseId={hid} miss=ok",
            "GET api/SellExclusive/{hid} one houseRecords Kind=Exclusive HouseId={hid} wrap=Exclusive",
            "GET api/RentExclusive/{hid} one houseRecords Kind=Exclusive HouseId={hid} wrap=Exclusive",
            "GET api/SellSoShop/{hid} one houseRecords Kind=SoShop HouseId={hid} wrap=Exclusive",
            "GET api/RentSoShop/{hid} one houseRecords Kind=SoShop HouseId={hid} wrap=Exclusive",
            "GET api/SellHouseKey/{hid} one houseRecords Kind=Key HouseId={hid} miss=ok",
            "GET api/RentHousekey/{hid} one houseRecords Kind=Key HouseId={hid} miss=ok",
            "GET api/UAgent/MyHouse/V2 list houses AgentId=@uid Status=?HouseStatus item=HouseInfo",
            "GET api/SellHouseMyDus list houses TtradeType=Sell AgentId=@uid HasExclusive=true item=HouseInfo",
            "GET api/RentHouseMyDus list houses TtradeType=Rent AgentId=@uid HasExclusive=true item=HouseInfo",
            "GET api/SellHouseMyKeys list houses TtradeType=Sell AgentId=@uid HasHouseKey=true item=HouseInfo",
            "GET api/RentHouseMyKeys list houses TtradeType=Rent AgentId=@uid HasHouseKey=true item=HouseInfo",
            "GET api/SellHouseMyKans list houses TtradeType=Sell AgentId=@uid HasHouseProspect=true item=HouseInfo",
            "GET api/RentHouseMyKans list houses TtradeType=Rent AgentId=@uid HasHouseProspect=true item=HouseInfo",
            "GET api/SellHouseMySus list houses TtradeType=Sell AgentId=@uid HasSoShop=true item=HouseInfo",
            "GET api/RentHouseMySus list houses TtradeType=Rent AgentId=@uid HasSoShop=true item=HouseInfo",
            "GET api/UAgent/GetAgentBeComplaintedHouse list houses AgentId=@uid IsComplaint=true item=HouseInfo",
            "GET api/SecondHouse/Mobile/GetDeal list deals",
            "GET api/SecondHouse/Mobile/GetDealById/{id} one deals wrap=house",
            "# 7.4 estates, buildings, rooms, gallery",
            "GET api/HouseSettings/GetByCityAndName array estates like=Name,Address",
            "GET api/GetRidgepoleByEstate raw buildings",
            "GET api/GetRoomNumberV2 bare rooms sort=RoomNumber",
            "GET api/Picture list pictures",
            "# 7.5 new houses, favourites",
            "GET api/House/Mobile list newHouses",
            "GET api/v2/NewHouse/{id} one newHouses wrap=newHouse",
            "GET api/HouseType/{id} one houseTypes join=newHouse@newHouses:HouseId",
            "GET api/NewsHouseCarouselFigure/List list carousels",
            "POST api/MyFocusHouse create favourites AgentId=@uid +FocusTime=@now",
            "GET api/MyFocusHouse/{type}/{hid} one favourites Type={type} HouseId={hid} AgentId=@uid",
            "DELETE api/FocusHouse delete favourites AgentId=@uid",
            "GET api/MyFocusSellHouse list favourites AgentId=@uid Type=Sale join=house@houses:HouseId",
            "GET api/MyFocusRentHouse list favourites AgentId=@uid Type=Rent join=house@houses:HouseId",
            "GET api/MyFocusNewHouse list favourites AgentId=@uid Type=New join=house@newHouses:HouseId",
            "# 7.6 customers",
            "GET api/Schedule/Mobile list schedules AgentId=@uid",
            "GET api/Schedule/Mobile/V2 one schedules",
            "POST api/Schedule/PostByAgent create schedules AgentId=@uid +Status=已接单 +CreatedTime=@now flat=Customer",
            "PUT api/Schedule/PostByAgent/{id} update schedules flat=Customer",
            "PUT api/Schedule/{id}/Cancel update schedules +Status=已取消",
            "GET api/Schedule/ExclusiveCustomer list bindCustomers AgentId=@uid",
            "GET api/OwnerTrust/Agent list entrusts",
            "GET api/Demand list demands",
            "GET api/FinancialBooking/Agent list loanBookings",
            "POST api/FinancialBooking/Agent create loanBookings AgentId=@uid +Status=已接单 +CreateTime=@now",
            "PUT api/FinancialBooking/Cancel/{id} update loanBookings +Status=已撤单",
            "PUT api/FinancialBooking/Revice/{id} update loanBookings +Status=已接单",
            "# 7.7 filings",
            "POST api/Filing/Agent create filings AgentId=@uid +Status=已报备 +Agent=@user from=newHouses:HouseId:AUser@Pic.0,Pic@Pic.0",
            "GET api/Filing/Agent/GetFilingByCustomerPhone list filings AgentId=@uid",
            "GET api/Filing/Agent/GetCustomerFiling list filings AgentId=@uid",
            "GET api/Filing/UAgent/StatusValidate/{id} one filings",
            "POST api/FilingById/{id} update filings +Status=已报备 +Time=@now",
            "GET api/Filing/GetFiling/{id} one filings",
            "# 7.8 follow-ups, viewings, complaints",
            "GET api/FollowUps list followUps",
            "POST api/FollowUps create followUps AgentId=@uid +Member=@user +PublisTime=@now",
            "GET api/MyFollowUps list followUps AgentId=@uid Type=?HouseType",
            "POST api/AgentTracking create viewings AgentId=@uid +Agent=@user +CreateTime=@now +StartTime= +EndTime= from=houses:HouseId:HouseName@Name,Address,Size,Room,Hall,Toilet,Balcony,Price@SalePrice@RentPrice",
            "GET api/AgentTracking list viewings AgentId=@uid",
            "GET api/AgentTracking/{id} one viewings",
            "PUT api/AgentTracking/{id} update viewings +Status=已完成 +UpdatedTime=@now",
            "PUT api/AgentTracking/UpTrackBeginTime/{id} update viewings +StartTime=@now +Status=带看中 ret=StartTime",
            "PUT api/AgentTracking/UpTrackEndTime/{id} update viewings +EndTime=@now ret=EndTime has=StartTime:带看尚未开始",
            "DELETE api/AgentTrackin/{id} delete viewings AgentId=@uid",
            "POST Api/Complaints create complaints AgentId=@uid +CStatus=待审 +CreateTime=@now",
            "GET Api/Complaints/UAgent/My list complaints AgentId=@uid",
            "GET Api/Complaints/{id} one complaints",
            "# 7.9 messages, contacts, notices, feedback",
            "GET api/Message/My list messages AgentId=@uid",
            "GET api/Message/Detail/{id} one messages",
            "PUT api/Message/{id} update messages +Status=read",
            "POST api/Message/Send create messages AgentId=@uid +Status=mysend +SendBy=@user +CreatedTime=@now",
            "GET api/Auser/GetAUserAll list managers",
            "GET api/Store/GetAgent list users",
            "GET api/UAgent/AddressList list users",
            "GET api/AUser/AddressList list managers",
            "GET api/New/Agent/List list notices",
            "GET api/news/{id} one notices",
            "POST api/FeedBack create feedbacks AgentId=@uid +Member=@user +CreateTime=@now +Comments=[]",
            "GET api/FeedBack/GetMy list feedbacks AgentId=@uid",
            "PUT api/FeedBack/{id} append feedbacks field=Comments +Member=@user +CreateTime=@now",
            "# 7.10 contracts, evaluations",
            "GET api/SellOrder/Agent/V2 list sellOrders AgentId=@uid",
            "GET api/SellOrder/GetDatail/{id} one sellOrders",
            "GET api/SellOrder/GetSellOrderSevicers/{id} list sellOrderServicers SellOrderId={id}",
            "GET api/RentOrder/Agent/V2 list rentOrders AgentId=@uid",
            "GET api/RentOrder/Detail/{id} one rentOrders",
            "GET api/SignBill/Agent/Search list signBills AgentId=@uid",
            "GET api/SignBill/GetByCustomersId/{cid} one signBills CustomersId={cid}",
            "GET api/GetSignBillLog/{cid} array contractLogs Kind=SignBill ContractId={cid} sort=OperatorTime",
            "GET api/FinancialContracts/MyFcontracts list finContracts AgentId=@uid",
            "GET api/FinancialContracts/{id} one finContracts",
            "PUT api/FinancialContracts/FcRevocationEvent/{id} update finContracts +Status=申请撤单",
            "GET api/GetFcLog/{cid} array contractLogs Kind=Fc ContractId={cid} sort=OperatorTime",
            "GET api/Evaluation/GetEvaluationByContractNo list evaluations",
            "GET api/Evaluation/{id} one evaluations",
            "GET api/commissiondistribution/GetByContractNo one commissions",
            "# 7.11 finance products, loan reports, in-house loans",
            "GET api/Finance/List list finProducts",
            "GET api/Finance one finProducts",
            "GET api/FinancialReportMy list loanReports AgentId=@uid",
            "GET api/FinancialReport/{id} one loanReports",
            "PUT api/FinancialReport/{id} update loanReports into=Current need=Name:客户姓名,Phone:客户电话 locked=IsLock",
            "POST api/FinancialIntraAppInsert create intraApps AgentId=@uid +Status=待审 +CreateTime=@now",
            "GET api/FinancialIntra/UAgent/List list intraLoans",
            "GET api/FinancialIntraApp/Agent/My list intraApps AgentId=@uid",
            "GET api/FinancialIntraAppSelectOne/{id} one intraApps",
            "# 7.12 owner data",
            "GET api/WashOwner list washOwners",
            "GET api/WashOwner/{id} one washOwners",
            "GET api/WashOwner/Owner/{id} one washOwners",
            "# 7.13 rankings, settings, telemetry, order location (socket and grab: OrderSocket)",
            "GET api/UAgentRank/Performance/OnlyDataActual bare rankings Kind=Actual sort=Rank",
            "GET api/UAgentRank/Performance/OnlyData bare rankings Kind=Data sort=Rank",
            "GET api/SystemGlobal/{type} one settings Type={type}",
            "POST api/Flowmeter create traffic AgentId=@uid +CreateTime=@now",
            "POST api/UAgent/StartReciving create locations AgentId=@uid +CreateTime=@now");

    private Routes() {
    }

    static void install(StandInServer s) {
        for (String line : TABLE.split("\n")) {
            if (line.startsWith("#")) continue;
            String[] w = line.split(" ");
            Map<String, String> opts = new LinkedHashMap<>();
            for (int i = 4; i < w.length; i++) opts.put(w[i].substring(0, w[i].indexOf('=')), w[i].substring(w[i].indexOf('=') + 1));
            s.route(w[0], w[1], false, r -> run(s, w[2], w[3], opts, r));
        }
        // 18: a device record, or "none bound yet" (the app then binds this device with 19; a change
        // asked for with 20 waits in deviceApplies until someone approves it in the store)
        s.route("GET", "api/MachineCodeByAgentId/V2/{uid}", false, r -> {
            JSONObject d = s.store().find("devices", Collections.singletonMap("UserId", r.vars.get("uid")));
            if (d == null) {
                d = new JSONObject(true);
                d.put("IsCheck", true);
                d.put("IsExist", false);
                d.put("MachineCode", "");
            }
            return s.json(StandInServer.ok(d, "获取成功"));
        });
        // 33/34: the listing of a room, as {HouseId, Status}; 404 when the room has none
        for (String[] t : new String[][]{{"Sell", "SellHouse"}, {"Rent", "RentHouse"}}) {
            s.route("GET", "api/" + t[1] + "/GetHouseByRoomNumber", false, r -> {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("TtradeType", t[0]);
                q.put("EstateName", r.query.get("EstateName"));
                q.put("Building", r.query.get("Buliding"));
                q.put("Unit", r.query.get("Unit"));
                q.put("RoomNum", r.query.get("RoomNumber"));
                JSONObject h = s.store().find("houses", q);
                if (h == null) return s.json(404, StandInServer.fail("该房号没有房源"));
                JSONObject d = new JSONObject(true);
                d.put("HouseId", h.get("Id"));
                d.put("Status", h.get("Status"));
                return s.json(StandInServer.ok(d, "获取成功"));
            });
        }
        // 25/26: a listing's detail in the units it shows: the sale price in 万 (the record keeps yuan, as the
        // edit form reads it), HasBlockade when it has a blockade record, its agent as the agent's record is now
        for (String[] t : new String[][]{{"Sell", "SecondHouse"}, {"Rent", "HouseRent"}}) {
            s.route("GET", "api/" + t[1] + "/Mobile/{id}", false, r -> {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("Id", r.vars.get("id"));
                q.put("TtradeType", t[0]);
                JSONObject rec = s.store().find("houses", q), house = new JSONObject(true);
                if (rec == null) return s.json(StandInServer.fail("数据不存在"));
                house.putAll(rec);
                if (!isEmpty(rec.getString("SalePrice"))) house.put("SalePrice", Store.wan(rec.getString("SalePrice")));
                Map<String, Object> blockade = new LinkedHashMap<>();
                blockade.put("Kind", "Blockade");
                blockade.put("HouseId", rec.get("Id"));
                house.put("HasBlockade", s.store().find("houseRecords", blockade) != null);
                JSONObject agent = s.store().get("users", rec.get("AgentId"));
                if (agent != null) {
                    house.put("Agent", StandInServer.brief(agent));
                    house.getJSONObject("Agent").put("Store", agent.get("Store"));
                }
                return s.json(StandInServer.ok(Collections.singletonMap("house", house), "获取成功"));
            });
        }
        // 29: a listing for each section the form opened (IsRent, IsSell as sent), the rent one first (the app
        // follows up data[0] as 租赁 when both are open); named after its estate, priced per m² from the sale price
        s.route("POST", "api/SecondHouse", false, r -> {
            JSONArray ids = new JSONArray();
            for (String type : new String[]{"Rent", "Sell"}) {
                if (!r.body().getBooleanValue("Is" + type)) continue;
                Map<String, Object> stamps = new LinkedHashMap<>();
                stamps.put("TtradeType", type);
                stamps.put("AgentId", r.uid());
                stamps.put("Status", "上架");
                stamps.put("CreateTime", StandInServer.now());
                stamps.put("PublishTime", stamps.get("CreateTime"));
                JSONObject house = write(new JSONObject(true), r.body(), Collections.emptyMap(), stamps, Collections.emptyMap());
                Object estate = Store.field(house, "Estate.Name");
                house.putIfAbsent("Name", estate);
                house.putIfAbsent("EstateName", estate);
                if (!isEmpty(house.getString("SalePrice")) && !isEmpty(house.getString("size"))) {
                    house.put("Price", new BigDecimal(house.getString("SalePrice"))
                            .divide(new BigDecimal(house.getString("size")), 0, RoundingMode.HALF_UP).toPlainString());
                }
                ids.add(s.store().insert("houses", house).get("Id"));
            }
            return s.json(StandInServer.ok(ids, "提交成功"));
        });
        // 47/48: a listing's surveys (none yet: 无该房勘信息); 49/50: a survey waits for approval, added to its history
        for (String kind : new String[]{"Sell", "Rent"}) {
            s.route("GET", "api/" + kind + "HouseProspectBy" + kind + "HouseId/{hid}", false, r -> {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("Kind", "Prospect");
                q.put("HouseId", r.vars.get("hid"));
                JSONObject rec = s.store().find("houseRecords", q);
                return s.json(rec == null ? StandInServer.fail("无该房勘信息") : StandInServer.ok(rec, "获取成功"));
            });
            s.route("PUT", "api/" + kind + "HouseProspect/Agent/{hid}", false, r -> {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("Kind", "Prospect");
                q.put("HouseId", r.vars.get("hid"));
                JSONObject rec = s.store().find("houseRecords", q);
                if (rec == null) rec = s.store().insert("houseRecords", new JSONObject(q));
                JSONObject entry = r.body();
                JSONObject agent = StandInServer.brief(r.user), operator = new JSONObject(true);
                operator.put("FullName", agent.get("Name"));
                operator.put("Phone", agent.get("Phone"));
                entry.put("Status", "待审");
                entry.put("Agent", agent);
                entry.put("Operator", operator);
                entry.put("CreateTime", StandInServer.now());
                rec.put("Status", "待审");
                JSONArray history = rec.getJSONArray("HouseProspectHistory");
                if (history == null) rec.put("HouseProspectHistory", history = new JSONArray());
                history.add(entry);
                return s.json(StandInServer.ok("提交成功", "提交成功"));
            });
        }
        // 63: the latest other deal of the same house type (rooms) and of the same estate, with their counts
        s.route("GET", "api/SellHouse/GetSameDealSHouse/V2", false, r -> {
            JSONObject data = new JSONObject(true);
            String[][] same = {{"sTypeCount", "MysTypeHouse", "Room"}, {"sEstateCount", "MysEstate", "Name"}};
            for (String[] k : same) {
                List<JSONObject> deals = new ArrayList<>();
                for (JSONObject d : s.store().all("deals")) {
                    if (!Store.same(d.get("Id"), r.query.get("Id")) && Store.same(Store.field(d, k[2]), r.query.get(k[2]))) deals.add(d);
                }
                deals.sort((a, b) -> String.valueOf(b.get("SignTime")).compareTo(String.valueOf(a.get("SignTime"))));
                data.put(k[0], deals.size());
                data.put(k[1], deals.isEmpty() ? new JSONObject() : deals.get(0));
            }
            return s.json(StandInServer.ok(data, "获取成功"));
        });
        s.route("GET", "api/Agent/SampleReportV2", false, r -> statistics(s, r));
        // 38: a safe call to a listing's contact: the index-th contact of the target kind, main or
        // optional number; the call is recorded in calls and its Id is the call id
        s.route("GET", "api/WatchOwner/V3/Call", false, r -> {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("Kind", "Contacts");
            q.put("HouseId", r.query.get("id"));
            JSONObject contacts = s.store().find("houseRecords", q);
            List<JSONObject> targets = new ArrayList<>();
            for (Object o : contacts == null ? new JSONArray() : contacts.getJSONArray("List")) {
                if (((JSONObject) o).getString("ContactsType").equalsIgnoreCase(r.query.get("target"))) targets.add((JSONObject) o);
            }
            int index = Store.toInt(r.query.get("index"), 0);
            if (index >= targets.size()) return s.json(StandInServer.fail("该联系人不存在"));
            JSONObject call = new JSONObject(true);
            call.putAll(r.query);
            call.put("Phone", targets.get(index).getString("true".equals(r.query.get("isMain")) ? "Phone" : "OptionalPhone"));
            call.put("AgentId", r.uid());
            call.put("Time", StandInServer.now());
            s.store().insert("calls", call);
            JSONObject data = new JSONObject(true);
            data.put("Phone", call.get("Phone"));
            data.put("Callback", Collections.singletonMap("CallId", String.valueOf(call.get("Id"))));
            return s.json(StandInServer.ok(data, "获取成功"));
        });
        // 141: each evaluation needs a score (Stars above 0)
        Map<String, String> evaluation = new LinkedHashMap<>();
        evaluation.put("each", "Evaluations");
        evaluation.put("+Operator", "@user");
        evaluation.put("+CreateTime", "@now");
        s.route("POST", "api/Evaluation/Post", false, r -> {
            JSONArray list = r.body().getJSONArray("Evaluations");
            for (Object e : list == null ? new JSONArray() : list) {
                if (((JSONObject) e).getDoubleValue("Stars") <= 0) return s.json(StandInServer.fail("请为客服评分"));
            }
            return run(s, "create", "evaluations", evaluation, r);
        });
        // 145: a loan report keeps the posted customer as its Current, taken by the caller (Accept.Agent)
        s.route("POST", "api/FinancialReport", false, r -> {
            JSONObject current = r.body(), accept = new JSONObject(true), report = new JSONObject(true);
            String now = StandInServer.now();
            accept.put("Agent", StandInServer.brief(r.user));
            accept.put("AcceptTime", now);
            current.put("Accept", accept);
            current.put("CreateTime", now);
            report.put("AgentId", r.uid());
            report.put("Status", "待审");
            report.put("IsLock", false);
            report.put("Current", current);
            report.put("CreateTime", now);
            return s.json(StandInServer.ok(s.store().insert("loanReports", report).get("Id"), "提交成功"));
        });
        // 129: one service flow of a sale contract, out of the contract's Flows
        s.route("GET", "api/SellOrder/GetSellOrderServiceFlow/{id}", false, r -> {
            JSONObject order = s.store().get("sellOrders", r.vars.get("id"));
            JSONArray flows = order == null ? null : order.getJSONArray("Flows");
            for (Object f : flows == null ? new JSONArray() : flows) {
                if (Store.same(((JSONObject) f).get("Id"), r.query.get("flowId"))) return s.json(StandInServer.ok(f, "获取成功"));
            }
            return s.json(StandInServer.fail("数据不存在"));
        });
        installProfile(s);
        s.route("GET", "api/Filing/GetNoFCustomersByHouseId", false, r -> reportCustomers(s, r, false));
        s.route("GET", "api/Filing/GetFCustomersByHouseId", false, r -> reportCustomers(s, r, true));
        s.route("GET", "api/Filing/Agent/NoFilingHouseByPhone", false, r -> projectsByFiling(s, r, false));
        s.route("GET", "api/Filing/Agent/FilingHouseByPhone", false, r -> projectsByFiling(s, r, true));
        installCollege(s);
        installSharePortal(s);
    }

    /** Personal counts (15): {Title, Count} of the caller's records, by title. */
    private static final String[][] COUNTS = {
            {"房源售", "houses", "TtradeType=Sell"}, {"房源租", "houses", "TtradeType=Rent"},
            {"客源新", "schedules", "TtradeType=新"}, {"客源售", "schedules", "TtradeType=售"},
            {"客源租", "schedules", "TtradeType=租"}, {"房勘售", "houses", "TtradeType=Sell,HasHouseProspect=true"},
            {"速销售", "houses", "TtradeType=Sell,HasSoShop=true"}, {"独家售", "houses", "TtradeType=Sell,HasExclusive=true"},
            {"钥匙售", "houses", "TtradeType=Sell,HasHouseKey=true"}, {"房勘租", "houses", "TtradeType=Rent,HasHouseProspect=true"},
            {"速销租", "houses", "TtradeType=Rent,HasSoShop=true"}, {"独家租", "houses", "TtradeType=Rent,HasExclusive=true"},
            {"钥匙租", "houses", "TtradeType=Rent,HasHouseKey=true"}};

    /** 11-13, 15: binding a store by its code and a tutor by phone, the real-name check, personal counts. */
    private static void installProfile(StandInServer s) {
        Store store = s.store();
        s.route("POST", "api/UAgent/StoreBinded", false, r -> {
            JSONObject shop = store.find("stores", Collections.singletonMap("Code", r.body().getString("StoreCode")));
            if (shop == null) return s.json(StandInServer.fail("门店编码不存在"));
            r.user.put("Store", shop);
            r.user.put("StoreBindedStatus", "待审");
            return s.json(StandInServer.ok(null, "绑定申请已提交"));
        });
        s.route("POST", "api/UAgent/UAgentParentNew/V2", false, r -> {
            JSONObject tutor = store.find("users", Collections.singletonMap("Phone", r.body().getString("ParentPhone")));
            if (tutor == null || tutor.getIntValue("Id") == r.uid()) return s.json(StandInServer.fail("导师不存在"));
            JSONObject parent = new JSONObject(true);
            parent.put("ParentId", tutor.get("Id"));
            for (String k : new String[]{"Name", "Phone"}) parent.put("Parent" + k, tutor.get(k));
            for (String k : new String[]{"Picture", "IsMan"}) parent.put(k, tutor.get(k));
            parent.put("Status", "待审");
            parent.put("CreateTime", StandInServer.now());
            r.user.put("Parent", parent);
            return s.json(StandInServer.ok(null, "绑定申请已提交"));
        });
        s.route("POST", "api/UAgent/IdCardBinded", false, r -> {
            JSONObject card = store.find("idCards", Collections.singletonMap("UserId", r.uid()));
            if (card == null) {
                card = new JSONObject(true);
                card.put("UserId", r.uid());
                store.insert("idCards", card);
            }
            card.putAll(r.body());
            card.put("IdCardStatus", "待审");
            card.put("CreateTime", StandInServer.now());
            r.user.put("IdCardStatus", "待审");
            return s.json(StandInServer.ok(null, "提交成功，请等待审核"));
        });
        s.route("GET", "api/UAgentCount", false, r -> {
            JSONArray data = new JSONArray();
            for (String[] c : COUNTS) {
                Map<String, Object> match = new LinkedHashMap<>();
                match.put("AgentId", r.uid());
                for (String m : c[2].split(",")) match.put(m.split("=")[0], value(m.split("=")[1], r));
                JSONObject item = new JSONObject(true);
                item.put("Title", c[0]);
                item.put("Count", store.query(c[1], match, Collections.emptyMap(), Collections.emptyList(), null).size());
                data.add(item);
            }
            return s.json(StandInServer.ok(data, "获取成功"));
        });
    }

    /** 94/95: my new-house customers not yet / already filed to the project HouseId, with its report remark. */
    private static Reply reportCustomers(StandInServer s, Req r, boolean filed) {
        Store store = s.store();
        String houseId = r.query.get("HouseId");
        JSONObject house = store.get("newHouses", houseId);
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("AgentId", r.uid());
        mine.put("TtradeType", "新");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject schedule : store.query("schedules", mine, Collections.singletonMap("Key", r.query.get("Key")),
                Collections.emptyList(), null)) {
            Map<String, Object> filing = new LinkedHashMap<>();
            filing.put("HouseId", houseId);
            filing.put("ScheduleId", schedule.get("Id"));
            if ((store.find("filings", filing) != null) != filed) continue;
            JSONObject c = new JSONObject(true);
            c.put("Name", schedule.get("CustomerName"));
            c.put("Phone", schedule.get("CustomerPhone"));
            c.put("IsMan", schedule.get("CustomerIsMan"));
            c.put("ScheduleId", schedule.get("Id"));
            c.put("ReportRemark", house == null ? null : house.get("ReportRemark"));
            rows.add(c);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", new JSONArray(new ArrayList<>(Store.page(rows, r.query))));
        data.put("total", rows.size());
        return s.json(StandInServer.ok(data, "获取成功"));
    }

    /** Work statistics (156): {title, item, collection, match} counted per agent over StartTime..EndTime. */
    private static final String[][] STATS = {
            {"收房", "二手房", "houses", "TtradeType=Sell"}, {"收房", "租赁", "houses", "TtradeType=Rent"},
            {"收客", "新房", "schedules", "TtradeType=新"}, {"收客", "二手房", "schedules", "TtradeType=售"},
            {"收客", "租赁", "schedules", "TtradeType=租"}, {"预约", "预约", "viewings", ""},
            {"带看", "带看", "viewings", "Status=已完成"}, {"房源跟进", "二手房", "followUps", "Type=二手房"},
            {"房源跟进", "租赁", "followUps", "Type=租赁"}, {"房源跟进", "新房", "followUps", "Type=新房"},
            {"客源跟进", "二手房客户", "followUps", "Type=二手房客户"}, {"客源跟进", "租赁客户", "followUps", "Type=租赁客户"},
            {"客源跟进", "新房客户", "followUps", "Type=新房客户"}, {"独家", "独家", "houses", "HasExclusive=true"},
            {"速销房", "速销房", "houses", "HasSoShop=true"}, {"钥匙", "钥匙", "houses", "HasHouseKey=true"},
            {"房勘", "房勘", "houses", "HasHouseProspect=true"}, {"签单", "二手房", "sellOrders", ""},
            {"签单", "租赁", "rentOrders", ""}, {"签单", "新房", "signBills", ""}};

    private static Reply statistics(StandInServer s, Req r) {
        Map<String, String> range = new LinkedHashMap<>();
        range.put("StartTime", r.query.get("StartTime"));
        range.put("EndTime", r.query.get("EndTime"));
        String agent = r.query.get("AgentId");
        Map<String, JSONArray> byTitle = new LinkedHashMap<>();
        for (String[] st : STATS) {
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("AgentId", agent == null || agent.isEmpty() ? r.uid() : agent);
            if (!st[3].isEmpty()) match.put(st[3].split("=")[0], st[3].split("=")[1]);
            JSONObject item = new JSONObject(true);
            item.put("Name", st[1]);
            item.put("Value", String.valueOf(s.store().query(st[2], match, range, Collections.emptyList(), null).size()));
            byTitle.computeIfAbsent(st[0], k -> new JSONArray()).add(item);
        }
        JSONArray myList = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byTitle.entrySet()) {
            JSONObject o = new JSONObject(true);
            o.put("Title", e.getKey());
            o.put("Items", e.getValue());
            myList.add(o);
        }
        JSONObject data = new JSONObject(true);
        data.put("myList", myList);
        return s.json(StandInServer.ok(data, "获取成功"));
    }

    /**
     * 91/92: new-house projects of the City (matching Key) that the agent has not yet / has already
     * reported the customer with this Phone to; a reported one carries the filing's Time and the end
     * of its protection (ReportTime = Time + the project's ReportValidity days).
     */
    private static Reply projectsByFiling(StandInServer s, Req r, boolean filed) {
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("City", r.query.get("City"));
        filters.put("Key", r.query.get("Key"));
        JSONArray rows = new JSONArray();
        for (JSONObject house : s.store().query("newHouses", Collections.emptyMap(), filters, Collections.emptyList(), null)) {
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("AgentId", r.uid());
            match.put("HouseId", house.get("Id"));
            match.put("Customer.Phone", r.query.get("Phone"));
            JSONObject filing = s.store().find("filings", match);
            if ((filing != null) != filed) continue;
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"Id", "Name", "ReportValidity", "ReportRemark"}) row.put(k, house.get(k));
            if (filing != null) {
                String time = String.valueOf(filing.get("Time")).replace(' ', 'T');
                row.put("Time", time);
                row.put("ReportTime", java.time.LocalDateTime.parse(time).plusDays(house.getIntValue("ReportValidity")).toString());
            }
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", new JSONArray(new ArrayList<>(Store.page(rows.toJavaList(JSONObject.class), r.query))));
        data.put("total", rows.size());
        return s.json(StandInServer.ok(data, "获取成功"));
    }

    /** The college host's one path api_video.php, by action (api.md §8.1); data is always computed from the store. */
    private static void installCollege(StandInServer s) {
        Store store = s.store();
        s.route("GET", "api_video.php", true, r -> {
            String action = String.valueOf(r.query.get("action")), id = r.query.get("id");
            JSONObject byId = id == null ? null : store.get("collegeVideos", id);
            Object data;
            switch (action) {
                case "Category":
                    data = new JSONArray(new ArrayList<>(store.all("collegeTypes")));
                    break;
                case "getvideodscbyid":
                case "getvideobyid":
                    data = byId;
                    break;
                case "ReadCount": {
                    JSONObject rec = new JSONObject(true);
                    rec.putAll(r.query);
                    rec.put("Time", StandInServer.now());
                    data = store.insert("collegeReads", rec).get("Id");
                    break;
                }
                case "getchaptervideobyid": {
                    Map<String, Object> q = new LinkedHashMap<>();
                    q.put("Phone", r.query.get("phone"));
                    q.put("CourseId", id);
                    data = store.find("collegePayments", q) == null ? "0" : "1";
                    break;
                }
                case "GetCollegeHome": {
                    List<JSONObject> homes = store.query("collegeHome", Collections.singletonMap("City", r.query.get("city")),
                            Collections.emptyMap(), Collections.emptyList(), "Id");
                    if (homes.isEmpty()) homes = store.all("collegeHome");
                    data = homes.isEmpty() ? null : homes.get(0);
                    break;
                }
                case "Video": {
                    // a type's videos; with hottop, the videos of the same type as video id (recommendations)
                    JSONObject video = r.query.containsKey("hottop") ? byId : null;
                    Object type = video == null ? id : video.get("TypeId");
                    List<JSONObject> rows = new ArrayList<>(store.query("collegeVideos", Collections.singletonMap("TypeId", type),
                            Collections.emptyMap(), Collections.emptyList(), "Id"));
                    rows.remove(video);
                    data = new JSONArray(new ArrayList<>(Store.page(rows, collegePaging(r))));
                    break;
                }
                case "GetCollegeList": {
                    Map<String, Object> type = Collections.singletonMap("Type", r.query.get("type"));
                    JSONObject list = new JSONObject(true);
                    list.put("type", new JSONArray(new ArrayList<>(store.query("collegeTypes", type, Collections.emptyMap(),
                            Collections.emptyList(), "Id"))));
                    list.put("data", new JSONArray(new ArrayList<>(Store.page(store.query("collegeVideos", type,
                            Collections.emptyMap(), Collections.emptyList(), "Id"), collegePaging(r)))));
                    data = list;
                    break;
                }
                case "SearchCollege":
                    data = new JSONArray(new ArrayList<>(Store.page(store.query("collegeVideos", Collections.emptyMap(),
                            Collections.singletonMap("Title", r.query.get("keyWord")), Collections.singletonList("Title"), "Id"),
                            collegePaging(r))));
                    break;
                default:
                    data = new JSONArray(new ArrayList<>(Store.page(store.all("collegeVideos"), collegePaging(r))));
            }
            return s.json(data == null ? StandInServer.fail("数据不存在") : StandInServer.ok(data, "获取成功"));
        });
    }

    private static Map<String, String> collegePaging(Req r) {
        Map<String, String> paging = new LinkedHashMap<>();
        paging.put("Index", r.query.get("pageIndex"));
        paging.put("Limit", r.query.get("pageSize"));
        return paging;
    }

    /** The listing-portal share hosts (api.md §8.2): replies carry Code (1 = success) and Message/Description. */
    private static void installSharePortal(StandInServer s) {
        Store store = s.store();
        s.route("POST", "api/Agent/UserPhoneCheck", true, r -> {
            Map<String, Object> q = Collections.singletonMap("Phone", r.body().getString("Phone"));
            return s.json(code(store.find("shareAccounts", q) != null ? 1 : 0, "检查完成"));
        });
        s.route("POST", "api/Agent/UserBinding", true, r -> {
            JSONObject b = r.body();
            if (isEmpty(b.getString("UserName"))) return s.json(code(-11, "用户名不能为空"));
            if (isEmpty(b.getString("PassWord"))) return s.json(code(-12, "密码不能为空"));
            if (isEmpty(b.getString("Phone"))) return s.json(code(-13, "手机号不能为空"));
            store.insert("shareAccounts", b);
            return s.json(code(1, "绑定成功"));
        });
        for (String path : new String[]{"InputHouse", "InputHouseLeaset", "InputShopLeaset", "InputOfficeLeaset"}) {
            s.route("POST", "api/House/" + path, true, r -> {
                JSONObject b = r.body();
                b.put("citytablename", r.query.get("citytablename"));
                b.put("InsertTime", StandInServer.now());
                b.put("Status", "1"); // published (2 pending, 3 expired, 4 sold, 5 deleted)
                store.insert("shareHouses", b);
                b.put("HouseId", b.get("Id"));
                return s.json(code(1, "发布成功"));
            });
        }
        s.route("POST", "api/House/GetList", true, r -> {
            JSONObject b = r.body();
            Map<String, Object> q = new LinkedHashMap<>();
            for (String k : new String[]{"Phone", "HouseType"}) if (b.getString(k) != null) q.put(k, b.getString(k));
            if (b.getString("houseStatus") != null) q.put("Status", b.getString("houseStatus"));
            Map<String, String> paging = new LinkedHashMap<>();
            paging.put("Index", b.getString("curpage"));
            paging.put("Limit", b.getString("pagesize"));
            JSONObject list = new JSONObject(true);
            list.put("List", new JSONArray(new ArrayList<>(Store.page(store.query("shareHouses", q, Collections.emptyMap(),
                    Collections.emptyList(), null), paging))));
            JSONObject o = code(1, "获取成功");
            o.put("ReturnMsgs", list);
            return s.json(o);
        });
        s.route("POST", "api/House/DeleteHouse", true, r -> {
            int n = 0;
            for (String id : String.valueOf(r.body().get("HousedataIds")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (store.delete("shareHouses", id)) n++;
            }
            return s.json(n > 0 ? code(1, "删除成功") : code(0, "房源不存在"));
        });
    }

    private static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    private static JSONObject code(int code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("Code", code);
        o.put("Message", message);
        o.put("Description", message);
        return o;
    }

    private static Object value(String v, Req r) {
        if (v.startsWith("{")) return r.vars.get(v.substring(1, v.length() - 1));
        if (v.equals("@uid")) return r.uid();
        if (v.equals("@user")) return StandInServer.brief(r.user);
        if (v.equals("@now")) return StandInServer.now();
        if (v.startsWith("?")) return r.query.containsKey(v.substring(1)) ? r.query.get(v.substring(1)) : r.body().get(v.substring(1));
        if (v.equals("true") || v.equals("false")) return Boolean.valueOf(v);
        if (v.equals("[]")) return new JSONArray();
        return v;
    }

    private static final List<String> SPECIAL = Arrays.asList("wrap", "miss", "ret", "sort", "like", "item", "join",
            "flat", "each", "field", "id", "into", "need", "locked", "has", "from");

    static Reply run(StandInServer s, String op, String coll, Map<String, String> opts, Req r) {
        Store store = s.store();
        Map<String, Object> match = new LinkedHashMap<>(), stamps = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : opts.entrySet()) {
            if (SPECIAL.contains(e.getKey())) continue;
            Object v = value(e.getValue(), r);
            if (e.getKey().startsWith("+")) stamps.put(e.getKey().substring(1), v);
            else if (!Store.blank(v)) match.put(e.getKey(), v);
        }
        List<String> like = opts.containsKey("like") ? Arrays.asList(opts.get("like").split(",")) : Collections.emptyList();
        Map<String, String> filters = new LinkedHashMap<>(r.query);
        for (String k : opts.keySet()) {
            String v = opts.get(k);
            if (v.startsWith("?")) filters.remove(v.substring(1)); // consumed by the match option
        }
        String id = opts.containsKey("id") ? String.valueOf(value(opts.get("id"), r))
                : r.vars.containsKey("id") ? r.vars.get("id") : r.query.get("id");
        JSONObject rec = null;
        if (!op.equals("create") && !op.equals("list") && !op.equals("array") && !op.equals("bare")) {
            if (id != null) {
                Map<String, Object> byId = new LinkedHashMap<>(match);
                byId.put("Id", id);
                rec = store.find(coll, byId);
            } else {
                List<JSONObject> rows = store.query(coll, match, op.equals("one") || op.equals("raw") ? filters
                        : Collections.emptyMap(), like, opts.get("sort"));
                rec = rows.isEmpty() ? null : rows.get(0);
            }
        }
        switch (op) {
            case "list":
            case "array":
            case "bare": {
                if (op.equals("list") && r.query.containsKey("id")) {
                    match.put("Id", r.query.get("id"));
                    return found(s, store.find(coll, match), opts);
                }
                List<JSONObject> rows = store.query(coll, match, filters, like, opts.get("sort"));
                List<JSONObject> page = Store.page(rows, r.query);
                JSONArray items = new JSONArray();
                for (JSONObject row : page) items.add(item(store, row, opts));
                if (op.equals("bare")) return s.json(items);
                if (op.equals("array")) return s.json(StandInServer.ok(items, "获取成功"));
                JSONObject data = new JSONObject(true);
                data.put("list", items);
                data.put("total", rows.size());
                return s.json(StandInServer.ok(data, "获取成功"));
            }
            case "one":
                return found(s, rec == null ? null : item(store, rec, opts), opts);
            case "raw":
                return rec == null ? s.json(404, StandInServer.fail("数据不存在")) : s.json(rec);
            case "create": {
                List<JSONObject> bodies = new ArrayList<>();
                if (opts.containsKey("each")) {
                    JSONArray arr = r.body().getJSONArray(opts.get("each"));
                    if (arr != null) for (Object o : arr) bodies.add((JSONObject) o);
                } else {
                    bodies.add(r.body());
                }
                if (bodies.isEmpty()) return s.json(StandInServer.fail("提交的内容为空"));
                JSONArray ids = new JSONArray();
                for (JSONObject b : bodies) {
                    JSONObject created = write(new JSONObject(true), b, match, stamps, opts);
                    created.remove("Id");
                    if (opts.containsKey("from")) copy(store, created, opts.get("from"));
                    store.insert(coll, created);
                    ids.add(created.get("Id"));
                    rec = created;
                }
                return s.json(StandInServer.ok("array".equals(opts.get("ret")) ? ids : opts.containsKey("ret")
                        ? rec.get(opts.get("ret")) : rec.get("Id"), "提交成功"));
            }
            case "put":
            case "update":
                if (rec == null && op.equals("put")) {
                    rec = store.insert(coll, write(new JSONObject(true), new JSONObject(), match, stamps, opts));
                }
                if (rec == null) return s.json(StandInServer.fail("数据不存在"));
                if (opts.containsKey("need")) {
                    for (String need : opts.get("need").split(",")) {
                        Object v = Store.field(r.body(), need.split(":")[0]);
                        if (v == null || String.valueOf(v).trim().isEmpty()) return s.json(StandInServer.fail(need.split(":")[1] + "不能为空"));
                    }
                }
                if (opts.containsKey("has") && "".equals(String.valueOf(rec.getOrDefault(opts.get("has").split(":")[0], "")))) {
                    return s.json(StandInServer.fail(opts.get("has").split(":")[1]));
                }
                if (opts.containsKey("locked") && rec.getBooleanValue(opts.get("locked"))) {
                    return s.json(StandInServer.fail("已锁定，不能再修改"));
                }
                JSONObject target = rec;
                if (opts.containsKey("into")) {
                    target = rec.getJSONObject(opts.get("into"));
                    if (target == null) rec.put(opts.get("into"), target = new JSONObject(true));
                }
                write(target, r.body(), Collections.emptyMap(), stamps, opts);
                return s.json(StandInServer.ok(opts.containsKey("ret") ? rec.get(opts.get("ret")) : rec, "提交成功"));
            case "append": {
                if (rec == null) return s.json(StandInServer.fail("数据不存在"));
                JSONObject entry = write(new JSONObject(true), r.body(), Collections.emptyMap(), stamps, opts);
                JSONArray arr = rec.getJSONArray(opts.get("field"));
                if (arr == null) rec.put(opts.get("field"), arr = new JSONArray());
                arr.add(entry);
                return s.json(StandInServer.ok(rec, "提交成功"));
            }
            case "delete":
                if (rec == null) return s.json(StandInServer.fail("数据不存在"));
                store.delete(coll, rec.get("Id"));
                return s.json(StandInServer.ok(null, "删除成功"));
            default:
                throw new IllegalArgumentException(op);
        }
    }

    /** from=collection:KeyField:Field,Field@Source1@Source2: each field, if absent, from the first source the record has. */
    private static void copy(Store store, JSONObject created, String from) {
        String[] f = from.split(":");
        JSONObject source = store.get(f[0], Store.field(created, f[1]));
        if (source == null) return;
        for (String field : f[2].split(",")) {
            String[] names = field.split("@");
            for (int i = names.length > 1 ? 1 : 0; i < names.length && created.get(names[0]) == null; i++) {
                created.put(names[0], Store.field(source, names[i]));
            }
        }
    }

    private static Reply found(StandInServer s, JSONObject rec, Map<String, String> opts) {
        if (rec == null) {
            if ("404".equals(opts.get("miss"))) return s.json(404, StandInServer.fail("数据不存在"));
            return s.json("ok".equals(opts.get("miss")) ? StandInServer.ok(null, "暂无数据") : StandInServer.fail("数据不存在"));
        }
        Object data = rec;
        if (opts.containsKey("wrap")) {
            JSONObject w = new JSONObject(true);
            w.put(opts.get("wrap"), rec);
            data = w;
        }
        return s.json(StandInServer.ok(data, "获取成功"));
    }

    /** Body fields (without Id), then match fields, then stamps; flat=X also stores X.k as Xk. */
    private static JSONObject write(JSONObject rec, JSONObject body, Map<String, Object> match, Map<String, Object> stamps,
                                    Map<String, String> opts) {
        for (Map<String, Object> values : Arrays.asList(body, match, stamps)) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                if (values == body && e.getKey().equalsIgnoreCase("Id")) continue;
                rec.keySet().removeIf(k -> k.equalsIgnoreCase(e.getKey()));
                rec.put(e.getKey(), e.getValue());
            }
        }
        String flat = opts.get("flat");
        if (flat != null && rec.get(flat) instanceof JSONObject) {
            for (Map.Entry<String, Object> e : rec.getJSONObject(flat).entrySet()) rec.put(flat + e.getKey(), e.getValue());
        }
        return rec;
    }

    private static JSONObject item(Store store, JSONObject row, Map<String, String> opts) {
        if (opts.containsKey("item")) {
            JSONObject o = new JSONObject(true);
            o.put(opts.get("item"), row);
            for (String k : new String[]{"Status", "CreateTime", "FollowUpsTime", "NoFollowUpsDays", "IsComplaint",
                    "ComplaintTime", "ComplaintRemark"}) {
                if (row.containsKey(k)) o.put(k, row.get(k));
            }
            o.put("HouseType", row.get("TtradeType"));
            // days since the last follow-up: 未跟 (never), 已跟 (today), else "N天"
            String followed = row.getString("FollowUpsTime");
            long days = followed == null ? -1 : java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.parse(followed.substring(0, 10)), java.time.LocalDate.parse(StandInServer.now().substring(0, 10)));
            o.putIfAbsent("NoFollowUpsDays", days < 0 ? "未跟" : days == 0 ? "已跟" : days + "天");
            return o;
        }
        String join = opts.get("join");
        if (join == null) return row;
        String field = join.substring(0, join.indexOf('@'));
        String[] target = join.substring(join.indexOf('@') + 1).split(":");
        JSONObject o = new JSONObject(true);
        o.putAll(row);
        o.put(field, store.get(target[0], Store.field(row, target[1])));
        return o;
    }
}
