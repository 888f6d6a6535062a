/*
 * Defines the string constants used as router addresses: one scheme-and-host value, plus a nested
 * group whose path constants are each built by prefixing a shared group segment to a page segment.
 * Every field is static final and formed only from string literals and other such constants, so
 * each is a constant expression that can serve as an annotation value or a switch label. Nothing
 * in the shown code joins HOST to the paths, so each path value holds no scheme or host. Nothing
 * here has to be called or set up first: the values are fixed once the class loads.
 */
package com.norvizo.constant;

public class Routes {

    /**
     * 应用 scheme
     */
    public static final String HOST = "router://m.aliyun.com";

    /**
     * Being a static nested class, it is reached as Routes.UAgent.HOME with no enclosing instance.
     * Each public constant is GROUP followed by a suffix that starts with "/", so every value
     * begins with "/uagent/". For example, HOME is "/uagent" + "/home" = "/uagent/home", and
     * ROUTE_BIND_TUTOR is "/uagent" + "/user/bindTutor" = "/uagent/user/bindTutor". Some suffixes
     * span more than one segment, such as "/create/house", "/college/Home/list" and "/im/Message",
     * so not every route sits one level below the group. The suffixes keep their mixed case
     * exactly as written ("/RealName", "/MyCompact", "/Evaluate"). Anything that matches these
     * values with String.equals must use the same spelling and case, or the lookup fails. Several
     * values are prefixes of others: ROUTE_COLLEGE "/uagent/college" begins ROUTE_COLLEGE_HOME
     * "/uagent/college/Home", which in turn begins ROUTE_COLLEGE_LIST. Matching by whole string
     * keeps these routes apart, while matching by prefix would not.
     */
    public static class UAgent {
        /**
         * The group segment shared by every path in this class. Because it is private, other
         * classes see only the full paths and never the prefix on its own. It has no trailing
         * slash because each suffix supplies the leading "/"; adding one here would make every
         * value contain "//", as in "/uagent//home". Changing this value changes all paths in the
         * class at once. Any path already stored or registered elsewhere with the old prefix would
         * then no longer equal the new constants.
         */
        private static final String GROUP = "/uagent";
        
        /**
         * 应用启动页
         */
        public static final String WELCOME = GROUP + "/welcome";
        /**
         * 应用首页
         */
        public static final String HOME = GROUP + "/home";
        /**
         * 登录页面
         */
        public static final String LOGIN = GROUP + "/login";

        /**
         * 注册页面
         */
        public static final String REGISTER = GROUP + "/register";

        /**
         * 忘记密码页面
         */
        public static final String FORGET_PASSWORD = GROUP + "/forgetPassword";

        /**
         * 个人详情页面
         */
        public static final String PERSONAL_DETAILS = GROUP + "/personalDetails";
        /**
         * 实名认证页面
         */
        public static final String ROUTE_REALNAME = GROUP + "/RealName";
        /**
         * 预览实名认证
         */
        public static final String ROUTE_PREVIEW_REAL_NAME = GROUP + "/PreviewRealName";
        /**
         * 客户跟新详情
         */
        public static final String ROUTE_CUSTOMER_OLD_INFO = GROUP + "/customerOldInfo";

        /**
         * 修改报备
         */
        public static final String ROUTE_LOAN_REPORT_MODIFY = GROUP + "/loanReportModify";

        /**
         * 报备详情
         */
        public static final String ROUTE_LOAN_REPORT_DETAIL = GROUP + "/loanReportDetail";

        /**
         * 客户新增详情
         */
        public static final String ROUTE_CUSTOMER_NEW_INFO = GROUP + "/customerNewInfo";

        /**
         * Resolves to "/uagent" + "/uke" = "/uagent/uke", a single lowercase segment directly
         * under the group.
         */
        public static final String ROUTE_UKE = GROUP + "/uke";

        /**
         * 社区交流界面
         */
        public static final String ROUTE_QA = GROUP + "/qa";

        /**
         * 消息界面
         */
        public static final String ROUTE_MESSAGE = GROUP + "/message";

        /**
         * 消息详情
         */
        public static final String ROUTE_MESSAGE_DETAIL = GROUP + "/messageDetail";

        /**
         * 消息发送
         */
        public static final String ROUTE_MESSAGE_SEND = GROUP + "/messageSend";


        /**
         * 我的合同
         */
        public static final String ROUTE_MYCOMPACT = GROUP + "/MyCompact";

        /**
         * 我的报备
         */
        public static final String ROUTE_MY_REPORT = GROUP + "/myReport";

        /**
         * 取消合同
         */
        public static final String ROUTE_CONTRACT_CANCEL_LOAN = GROUP + "/contractCancelLoan";

        /**
         * 服务范围
         */
        public static final String ROUTE_SERVICE_AREA = GROUP + "/ServiceArea";

        /**
         * 服务范围第二个界面
         */
        public static final String ROUTE_SERVICE_AREA2 = GROUP + "/ServiceArea2";

        /**
         * 租赁放款详情列表
         */
        public static final String ROUTE_LOAN_STEP = GROUP + "/LoanStep";

        /**
         * Resolves to "/uagent/noticeList". It shares the "/uagent/notice" start with
         * ROUTE_NOTICE_DETAILS ("/uagent/noticeDetails") just below, but the two are different
         * whole strings, so an exact comparison tells them apart.
         */
        public static final String ROUTE_NOTICE_LIST = GROUP + "/noticeList";

        /**
         * 通知详情
         */
        public static final String ROUTE_NOTICE_DETAILS = GROUP + "/noticeDetails";

        /**
         * 租赁取消合同
         */
        public static final String ROUTE_CANCEL_FINANCE_CONTRACT = GROUP + "/CancelFinanceContract";

        /**
         * 租赁合同进度
         */
        public static final String ROUTE_FINANCE_CONTRACT_PROGRESS = GROUP + "/FinanceContractProgress";

        /**
         * 房屋业主
         */
        public static final String ROUTE_HOUSE_OWNER = GROUP + "/HouseOwner";

        /**
         * 客户管理-租赁申请
         */
        public static final String ROUTE_INSIDE_LOAN_APPLY = GROUP + "/insideLoanApply";

        /**
         * 租赁申贷确认:1.申贷人信息,2.抵押信息
         */
        public static final String ROUTE_INSIDE_LOAN = GROUP + "/insideLoan";


        /**
         * 租赁合同详情
         */
        public static final String ROUTE_CONTRACT_DETAILS = GROUP + "/contractDetails";

        /**
         * 编辑密码
         */
        public static final String ROUTE_EDIT_PASSWORD = GROUP + "/editPassword";


        /**
         * 租赁有权人房屋列表
         */
        public static final String ROUTE_DATUM_HOUSE_OWNER = GROUP + "/datumHouseOwner";

        /**
         * 租赁申贷确认:附件上传
         */
        public static final String ROUTE_INSIDE_LOAN_DETAIL = GROUP + "/insideLoanDetail";

        /**
         * 发布材料需求
         */
        public static final String ROUTE_DATUM = GROUP + "/datum";

        /**
         * 查看有权人信息
         */
        public static final String ROUTE_DATUM_DETAIL = GROUP + "/datumDetail";

        /**
         * 选择联系人
         */
        public static final String ROUTE_CHOOSE_CONTACTS = GROUP + "/chooseContacts";

        /**
         * 联系人
         */
        public static final String ROUTE_CONTACTS = GROUP + "/contacts";

        /**
         * 房屋类型选择
         */
        public static final String ROUTE_HOUSE_TYPE = GROUP + "/houseType";

        /**
         * 查看租赁材料
         */
        public static final String ROUTE_MATERIAL_DETAIL = GROUP + "/materialDetail";

        /**
         * 轨迹地图界面
         */
        public static final String ROUTE_TRACK_MAP = GROUP + "/trackMap";

        /**
         * 选择申请人
         */
        public static final String ROUTE_CHOOSE_CUSTOMER = GROUP + "/chooseCustomer";

        /**
         * 客户出租预约续看详情
         */
        public static final String ROUTE_RESTORE_LOAN_CUSTOMER = GROUP + "/restoreLoanCustomer";

        /**
         * 客户管理地产营销详情
         */
        public static final String ROUTE_SO_SHOP_DETAIL = GROUP + "/soShopDetail";

        /**
         * 客户管理店铺营销详情
         */
        public static final String ROUTE_MY_SOSHOP = GROUP + "/mySoShop";

        /**
         * 添加店铺客户
         */
        public static final String ROUTE_CREATE_DATUM_HOUSE = GROUP + "/createDatumHouse";

        /**
         * 添加委托房源
         */
        public static final String ROUTE_CREATE_ENTRUST_HOUSE = GROUP + "/createEntrustHouse";

        /**
         * 客户管理-租赁详情
         */
        public static final String ROUTE_MY_LOAN_DETAIL = GROUP + "/myLoanDetail";

        /**
         * 房源查看记录
         */
        public static final String ROUTE_KEY_DETAIL = GROUP + "/keyDetail";

        /**
         * 房源地图周边
         */
        public static final String ROUTE_HOUSE_CIRCUM_MAP = GROUP + "/houseCircumMap";

        /**
         * 删除房源客户
         */
        public static final String ROUTE_DELETE_CUSTOMER = GROUP + "/deleteCustomer";

        /**
         * 添加跟进记录
         */
        public static final String ROUTE_ADD_FOLLOW_UP = GROUP + "/AddFollowUp";

        /**
         * 我的贷款
         */
        public static final String ROUTE_MY_LOAN = GROUP + "/myLoan";

        /**
         * 带看详情
         */
        public static final String ROUTE_LOOKING_DETAIL = GROUP + "/lookingDetail";

        /**
         * 我的带看
         */
        public static final String ROUTE_MY_LOOKING = GROUP + "/myLooking";

        /**
         * 我的实勘
         */
        public static final String ROUTE_MY_PROSPECTING = GROUP + "/myProspecting";

        /**
         * 抢单
         */
        public static final String ROUTE_ROB_ORDER = GROUP + "/robOrder";

        /**
         * 合同进度
         */
        public static final String ROUTE_CONTRACT_SCHEDULE_LOAN = GROUP + "/contractScheduleLoan";

        /**
         * 申请续看
         */
        public static final String ROUTE_CUSTOMER_CANCEL = GROUP + "/customerCancel";

        /**
         * 客户报备延期
         */
        public static final String ROUTE_CUSTOMER_NEW_REPORT = GROUP + "/customerReport";

        /**
         * 客户需求详情
         */
        public static final String ROUTE_CUSTOMER_DEMAND_DETAILS = GROUP + "/CustomerDemandDetails";


        /**
         * 客户合同详情
         */
        public static final String ROUTE_RENT_HOUSE_CONTRACT_DETAILS = GROUP + "/rentHouseContractDetails";

        /**
         * 合同进度
         */
        public static final String ROUTE_CONTRACT_SCHEDULE = GROUP + "/contractSchedule";



        /**
         * 编辑客户信息
         */
        public static final String ROUTE_CUSTOMER_LOAN_INFO = GROUP + "/customerLoanInfo";

        /**
         * 租赁增加客户
         */
        public static final String ROUTE_ADD_RENTHOUSE_CUSTOMER = GROUP + "/addRentHouseCustomer";

        /**
         * 添加销售客户
         */
        public static final String ROUTE_ADD_NEWHOUSE_CUSTOMER = GROUP + "/addNewHouseCustomer";

        /**
         * 添加二手房客户
         */
        public static final String ROUTE_ADD_OLDHOUSE_CUSTOMER = GROUP + "/addOldHouseCustomer";

        /**
         * 添加贷款客户
         */
        public static final String ROUTE_ADD_LOAN_CUSTOMER = GROUP + "/addLoanCustomer";

        /**
         * 查看租赁模式
         */
        public static final String ROUTE_LOAN_LIST = GROUP + "/loanList";

        /**
         * 我的钥匙
         */
        public static final String ROUTE_MY_KEY = GROUP + "/myKey";

        /**
         * 客户信息编辑
         */
        public static final String ROUTE_LOAN_INFO_EDIT = GROUP + "/loanInfoEdit";

        /**
         * 意向日报
         */
        public static final String ROUTE_NEW_HOUSE_REPORT = GROUP + "/newHouseReport";

        /**
         * 租赁实勘产证照片录入
         */
        public static final String ROUTE_HOUSE_SURVEY_UPDATE = GROUP + "/houseSurveyUpdate";

        /**
         * 租赁实勘修改提示
         */
        public static final String ROUTE_HOUSE_SURVEY_PROMPT = GROUP + "/houseSurveyPrompt";

        /**
         * 租赁实勘
         */
        public static final String ROUTE_HOUSE_SURVEY = GROUP + "/houseSurvey";
        /**
         * 租赁详情
         */
        public static final String ROUTE_LOAN_DETAIL = GROUP + "/loanDetail";


        /**
         * 租赁合同详情（步骤）
         */
        public static final String ROUTE_LOAN_CONTRACT_DETAILS = GROUP + "/loanContractDetails";

        /**
         * 报备客户列表
         */
        public static final String ROUTE_BE_REPORTED_HOUSE = GROUP + "/beReportedHouse";

        /**
         * 精准推荐
         */
        public static final String ROUTE_RECOMMEND = GROUP + "/recommended";

        /**
         * 成交查询
         */
        public static final String ROUTE_QUERY_TRADED_DETAIL = GROUP + "/queryTradedDetail";

        /**
         * 成交查询列表
         */
        public static final String ROUTE_QUERY_TRADED_LIST = GROUP + "/queryTradedList";

        /**
         * 出租合同详情
         */
        public static final String ROUTE_RENT_HOUSE_DETAIL = GROUP + "/rentHouseDetail";

        /**
         * 出租合同列表
         */
        public static final String ROUTE_RENT_HOUSE_LIST = GROUP + "/rentHouseList";

        /**
         * 售卖合同详情
         */
        public static final String ROUTE_NEW_HOUSE_DETAILS = GROUP + "/newHouseDetails";

        /**
         * 出售合同详情
         */
        public static final String ROUTE_USED_HOUSE_DETAIL = GROUP + "/usedHouseDetail";

        /**
         * 客户记录合同列表
         */
        public static final String ROUTE_USED_HOUSE_LIST = GROUP + "/usedHouseList";

        /**
         * 售卖合同界面
         */
        public static final String ROUTE_NEW_HOUSE_LIST = GROUP + "/newHouseList";

        /**
         * 跟进人个人跟新界面
         */
        public static final String ROUTE_NEW_CUSTOMER_FOLLOW_UP = GROUP + "/newCustomerFollowUp";

        /**
         * 新房合同
         */
        public static final String ROUTE_NEW_HOUSE_CONTRACT = GROUP + "/newHouseContract";
        /**
         * 跟进列表
         */
        public static final String ROUTE_FOLLOW_UP_LIST = GROUP + "/FollowUpList";
        /*
         * 上传荣誉
         */
        public static final String ROUTE_AGENT_UPLOAD_HONOR = GROUP + "/AgentUpLoadHonor";

        /*
         * 项目楼盘关注业务详情
         */
        public static final String ROUTE_EXCLUSIVE_DETAIL = GROUP + "/exclusiveDetail";

        /*
         * 我的专属
         */
        public static final String ROUTE_MY_EXCLUSIVE = GROUP + "/myExclusive";

        /*
         * 二手房添加客户岗位
         */
        public static final String ROUTE_ACCESS_AREA2 = GROUP + "/AccessArea2";

        /*
         * 租房添加客户岗位
         */
        public static final String ROUTE_ACCESS_AREA = GROUP + "/AccessArea";

        /*
         * 我的地盘
         */
        public static final String ROUTE_MY_SOU_FANG_BANG = GROUP + "/mySouFangBang";

        /*
         * 智搜房帮跟进助手
         */
        public static final String ROUTE_MY_FOLLOW_UP = GROUP + "/myfollowUp";
        /*
         * 文本详情
         */
        public static final String ROUTE_TEXT_DETAILS = GROUP + "/textDetails";
        /*
         * 楼盘详情
         */
        public static final String ROUTE_HOUSE_REPORT = GROUP + "/houseReport";
        /*
         * 添加房源封面浏览页面
         */
        public static final String ROUTE_ENLARGE = GROUP + "/enlarge";
        /*
         * 商城
         */
        public static final String ROUTE_MALL = GROUP + "/mall";
        /*
         * 计算器
         */
        public static final String ROUTE_CALCULATOR = GROUP + "/calculator";
        /*
        * 图库
        */
        public static final String ROUTE_GALLERY = GROUP + "/gallery";
        /*
         * 住宅
         */
        public static final String ROUTE_HOUSE = GROUP + "/create/house";
        /*
         * 多项合同
         */
        public static final String ROUTE_P2P = GROUP + "/p2p";
        /*
         * 车位
         */
        public static final String ROUTE_PARKING_SPACE = GROUP + "/create/parkingSpace";
        /*
         * 写字楼
         */
        public static final String ROUTE_OFFICE_BUILDING = GROUP + "/create/officeBuilding";
        /*
         * 商铺
         */
        public static final String ROUTE_SHOPS = GROUP + "/create/shops";
        /*
         * webView界面
         */
        public static final String ROUTE_WEB = GROUP + "/webview";
        /*
         * web浏览界面
         */
        public static final String ROUTE_WEB_SIMPLE = GROUP + "/simpleWeb";
        /*
         * 简单列表
         */
        public static final String ROUTE_SIMPLE_LIST = GROUP + "/simpleList";
        /**
         * 客户列表页面
         */
        public static final String ROUTE_CUSTOMER = GROUP + "/customer";
        /**
         * 绑定门店编码
         */
        public static final String ROUTE_BINDING_STORES_CODE = GROUP + "/BindingStoresCode";
        /**
         * 目标
         */
        public static final String ROUTE_TARGETS = GROUP + "/targets";
        /**
         * 绑定导师
         */
        public static final String ROUTE_BIND_TUTOR = GROUP + "/user/bindTutor";
        /**
         * 绩效
         */
        public static final String ROUTE_PERFORMANCE = GROUP + "/Performance";
        /**
         * 显示门店绑定编码
         */
        public static final String ROUTE_SHOW_BIND_STORES_CODE = GROUP + "/ShowBindStoresCode";
        /**
         * 旁听界面码
         */
        public static final String ROUTE_WATCHING_CODE = GROUP + "/watchingCode";
        /**
         * 版本检测
         */
        public static final String ROUTE_APP_UPDATE_PROMPT = GROUP + "/AppUpdatePrompt";
        /**
         * 介绍个人信息界面
         */
        public static final String ROUTE_AGENT_LABEL = GROUP + "/AgentLabel";
        /**
         * 客源界面
         */
        public static final String ROUTE_CUSTOMER_CODE = GROUP + "/customerCode";
        /*
         * 数据统计
         */
        public static final String ROUTE_DATA_STATISTICS = GROUP + "/dataStatistics";
        /*
         * 设置
         */
        public static final String ROUTE_SETTING = GROUP + "/setting";
        /**
         * 房源续看申请界面
         */
        public static final String ROUTE_HOUSE_SEE = GROUP + "/houseSee";
        /**
         * 用户信息
         */
        public static final String ROUTE_USER_INFO = GROUP + "/user/info";
        /**
         * 个人中心房源详情
         */
        public static final String ROUTE_MY_HOUSE = GROUP + "/myHouse";
        /**
         * 房屋报备界面
         */
        public static final String ROUTE_WATCH_HOUSE = GROUP + "/watchHouse";
        /**
         * 城市选择
         */
        public static final String ROUTE_SWITCH_CITY = GROUP + "/switchCity";
        /**
         * 访问频率统计
         */
        public static final String ROUTE_TRAFFIC_STATISTICS = GROUP + "/trafficStatistics";
        /**
         * 我的二维码
         */
        public static final String ROUTE_NY_QRCODE = GROUP + "/user/qrcode";
        /**
         * 房源二维码
         */
        public static final String ROUTE_HOUSE_QR_CODE = GROUP + "/HouseQrCode";
        /**
         * 问题反馈
         */
        public static final String ROUTE_FEEDBACK = GROUP + "/feedback";
        /**
         * 我的反馈
         */
        public static final String ROUTE_MY_FEEDBACK = GROUP + "/myFeedback";
        /**
         * 关于
         */
        public static final String ROUTE_ABOUT = GROUP + "/about";
        /**
         * 清除缓存
         */
        public static final String ROUTE_CLEAN_CACHE = GROUP + "/cleanCache";
        /**
         * 选择绑定
         */
        public static final String ROUTE_CHOOSE_BIND = GROUP + "/chooseBind";
        /**
         * 查询界面
         */
        public static final String ROUTE_ESTATE_SEARCH = GROUP + "/estate/search";
        /**
         * 显示绑定顾问
         */
        public static final String ROUTE_SHOW_BINDING_ADVISOR = GROUP + "/ShowBindingAdvisor";
        /**
         * 驻场人员
         */
        public static final String ROUTE_RESIDENT_PERSIONNEL = GROUP + "/residentPersionnel";
        /**
         * 扫描页面
         */
        public static final String ROUTE_SCAN = GROUP + "/scan";
        /**
         * 拨打
         */
        public static final String ROUTE_VIRTUAL_CALL = GROUP + "/virtualCall";
        /**
         * 配置路由
         */
        public static final String ROUTE_INIT = GROUP + "/init";
        /**
         * 排行榜
         */
        public static final String ROUTE_RANKING = GROUP + "/ranking";
        /**
         * web支付
         */
        public static final String ROUTE_WEB_PAY = GROUP + "/webPay";
        /**
         * 选择房源
         */
        public static final String ROUTE_CHOICE_HOUSE = GROUP + "/choiceHouse";
        /*
         * 房源预约列表
         */
        public static final String ROUTE_BLOCKADE_HISTORY = GROUP + "/blockadeHistory";
        /**
         * 评价
         */
        public static final String ROUTE_EVALUATE = GROUP + "/Evaluate";
        /**
         * 评价详情
         */
        public static final String ROUTE_EVALUATE_DETAIL = GROUP + "/EvaluateDetail";
        /**
         * 评价列表
         */
        public static final String ROUTE_EVALUATE_LIST = GROUP + "/EvaluateList";
        /*
         *云中课堂界面
         */
        public static final String ROUTE_COLLEGE = GROUP + "/college";
        /*
         *云中课堂界面
         */
        public static final String ROUTE_COLLEGE_HOME = GROUP + "/college/Home";
        /*
         *云中课堂界面课程列表
         */
        public static final String ROUTE_COLLEGE_LIST = GROUP + "/college/Home/list";
        /*
         *云中课堂界面
         */
        public static final String ROUTE_COLLEGE_SEARCH_LIST = GROUP + "/college/Home/searchList";
        /*
         *报名界面
         */
        public static final String ROUTE_COLLEGE_TYPE = GROUP + "/collegeType";
        /*
         *考试界面
         */
        public static final String ROUTE_COLLEGE_EXAM = GROUP + "/college/Exam";
        /*
         *h5课堂直播详情
         */
        public static final String ROUTE_COLLEGE_VIDEO_DETAILS = GROUP + "/college/vidioDetails";
        /*
         *h5课堂列表
         */
        public static final String ROUTE_COLLEGE_VIDEO_LIST = GROUP + "/college/vidioList";
        /*
         *主讲
         */
        public static final String ROUTE_COLLEGE_LECTURER = GROUP + "/college/Lecturer";
        /*
         * IM 消息
         */
        public static final String ROUTE_UMESSAGE = GROUP + "/im/Message";
        /*
         * 收藏房源
         */
        public static final String ROUTE_COLLECTION_HOUSE = GROUP + "/collectionHouse";
    }

}
