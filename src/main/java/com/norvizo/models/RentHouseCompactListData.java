/*
 * Holds one rental-contract record as a plain mutable object. Top-level scalar fields cover the
 * property, the money amounts and the status. Further fields refer to nested static holder types
 * for the agents, the renter side, the owner side, the store, the store manager and two lists of
 * tax lines. Every member is a private field with a public getter and setter that reads or writes
 * it directly, so no method computes, validates or copies anything. Until a setter runs, int
 * fields read 0, boolean fields read false, and every String, object and list reference reads
 * null.
 */
package com.norvizo.models;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. An instance is filled
 * by calling setters one at a time, and no setter depends on another having run first.
 */
public class RentHouseCompactListData {

    /**
     * Id is a primitive int, so a record whose Id was never set reads 0, and by this field alone
     * it can't be told apart from one explicitly set to 0.
     */
    private int Id;
    private String ContractNumber;
    private String EstateName;
    private String Region;
    private String Section;
    private String PropertyAddress;
    /**
     * Room, Hall and Toilet are separate int counts with no range check; zero or negative values
     * are stored exactly as given.
     */
    private int Room;
    private int Hall;
    private int Toilet;
    /**
     * Size is kept as a String rather than a number, so any arithmetic or comparison on it needs
     * parsing by the caller, and nothing here checks its format.
     */
    private String Size;
    private String Orientations;
    private String FrontCover;
    /**
     * IsEndPayment is a primitive boolean, so it reads false until set. Its getter is named
     * isIsEndPayment because the accessor prefix is put in front of the whole field name.
     */
    private boolean IsEndPayment;
    /**
     * Status is free text; no set of allowed values is enforced, so any String, including null, is
     * accepted.
     */
    private String Status;
    private String RoomNum;
    private String Remark;
    /**
     * CreateTime is a String, not a date type, so sorting or comparing records by it depends
     * entirely on the text format the setter received.
     */
    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * The parameter is lower-case createTime while the field is CreateTime, so the unqualified
     * assignment reaches the field without this. If the two names were made identical, the line
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Collateral through ReceivedTaxes are int amounts, so they hold whole units only and cannot
     * carry fractions. Each is set on its own: for example TotalRentPrice is not computed from
     * RentPrice, and setting RentPrice to 3000 leaves TotalRentPrice at whatever was last stored.
     */
    private int Collateral;
    private int RentPay;
    private int RentPrice;
    private int Deposit;
    private int TotalRentPrice;
    private int ReceivedTaxes;

    /**
     * Agent, CAgent and HAgent use three distinct nested types with the same person fields. Only
     * AgentBean adds Rate, Commission and IsSign, so those three values can be read from Agent but
     * not from CAgent or HAgent.
     */
    private AgentBean Agent;
    private CAgentBean CAgent;
    private HAgentBean HAgent;
    /**
     * Renter and RentOwner each carry their own Commission, CommissionsReceived, UnCommission,
     * RefundAmount, Remark, CreateTime and ReceivedTaxes. These share names with top-level fields
     * of this class but are separate values, and setting one never changes the other.
     */
    private RenterBean Renter;
    private RentOwnerBean RentOwner;
    /**
     * Store is typed StoreBeanXXX, not one of the agent store types. A store object read from an
     * agent therefore cannot be assigned here; a new StoreBeanXXX has to be built and its Id, Code
     * and Name copied across.
     */
    private StoreBeanXXX Store;
    private StoreManagerBean StoreManager;

    /**
     * Both lists stay null until their setter runs, so code that iterates them needs a null check.
     * An empty list and a null list are different states here.
     */
    private List<SellerTaxCollectionBean> SellerTaxCollection;
    private List<BuyerTaxCollectionBean> BuyerTaxCollection;

    /**
     * Returns the field as stored; like every getter in this class it has no side effect and may
     * be called in any order.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String EstateName) {
        this.EstateName = EstateName;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String Section) {
        this.Section = Section;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = RoomNum;
    }

    public int getRoom() {
        return Room;
    }

    public void setRoom(int Room) {
        this.Room = Room;
    }

    public int getHall() {
        return Hall;
    }

    public void setHall(int Hall) {
        this.Hall = Hall;
    }

    public int getToilet() {
        return Toilet;
    }

    public void setToilet(int Toilet) {
        this.Toilet = Toilet;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getOrientations() {
        return Orientations;
    }

    public void setOrientations(String Orientations) {
        this.Orientations = Orientations;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String FrontCover) {
        this.FrontCover = FrontCover;
    }

    /**
     * Follows the boolean accessor pattern with the is prefix, which is why the name doubles to
     * isIsEndPayment.
     */
    public boolean isIsEndPayment() {
        return IsEndPayment;
    }

    public void setIsEndPayment(boolean IsEndPayment) {
        this.IsEndPayment = IsEndPayment;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public int getCollateral() {
        return Collateral;
    }

    public void setCollateral(int Collateral) {
        this.Collateral = Collateral;
    }

    public int getRentPay() {
        return RentPay;
    }

    public void setRentPay(int RentPay) {
        this.RentPay = RentPay;
    }

    public int getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(int RentPrice) {
        this.RentPrice = RentPrice;
    }

    public int getDeposit() {
        return Deposit;
    }

    public void setDeposit(int Deposit) {
        this.Deposit = Deposit;
    }

    /**
     * TotalRentPrice is returned as last set; it is never recomputed from RentPrice, RentPay or
     * Deposit.
     */
    public int getTotalRentPrice() {
        return TotalRentPrice;
    }

    public void setTotalRentPrice(int TotalRentPrice) {
        this.TotalRentPrice = TotalRentPrice;
    }


    /**
     * TotalCommission is declared further down, after the Remark accessors. Java lets methods use
     * fields declared later in the class, so this position has no effect on behaviour.
     */
    public int getTotalCommission() {
        return TotalCommission;
    }

    /**
     * As in setCreateTime, the lower-case parameter name lets the assignment reach the upper-case
     * field without this.
     */
    public void setTotalCommission(int totalCommission) {
        TotalCommission = totalCommission;
    }

    public int getReceivedTaxes() {
        return ReceivedTaxes;
    }

    public void setReceivedTaxes(int ReceivedTaxes) {
        this.ReceivedTaxes = ReceivedTaxes;
    }

    /**
     * Returns the stored reference, so changes made through the returned AgentBean change this
     * record too. It is null until setAgent runs.
     */
    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public CAgentBean getCAgent() {
        return CAgent;
    }

    public void setCAgent(CAgentBean CAgent) {
        this.CAgent = CAgent;
    }

    public HAgentBean getHAgent() {
        return HAgent;
    }

    public void setHAgent(HAgentBean HAgent) {
        this.HAgent = HAgent;
    }

    /**
     * The returned RenterBean is the same object this record holds, so changes made to it through
     * this getter also show in this record.
     */
    public RenterBean getRenter() {
        return Renter;
    }

    public void setRenter(RenterBean Renter) {
        this.Renter = Renter;
    }

    public RentOwnerBean getRentOwner() {
        return RentOwner;
    }

    public void setRentOwner(RentOwnerBean RentOwner) {
        this.RentOwner = RentOwner;
    }

    public StoreBeanXXX getStore() {
        return Store;
    }

    public void setStore(StoreBeanXXX Store) {
        this.Store = Store;
    }

    public StoreManagerBean getStoreManager() {
        return StoreManager;
    }

    public void setStoreManager(StoreManagerBean StoreManager) {
        this.StoreManager = StoreManager;
    }

    /**
     * The list is returned as stored, so adding or removing elements through it changes this
     * record's seller tax lines directly.
     */
    public List<SellerTaxCollectionBean> getSellerTaxCollection() {
        return SellerTaxCollection;
    }

    /**
     * The caller's list is stored by reference, not copied, so later changes the caller makes to
     * that list show up here. Passing null puts the field back to its unset state.
     */
    public void setSellerTaxCollection(List<SellerTaxCollectionBean> SellerTaxCollection) {
        this.SellerTaxCollection = SellerTaxCollection;
    }

    public List<BuyerTaxCollectionBean> getBuyerTaxCollection() {
        return BuyerTaxCollection;
    }

    public void setBuyerTaxCollection(List<BuyerTaxCollectionBean> BuyerTaxCollection) {
        this.BuyerTaxCollection = BuyerTaxCollection;
    }

    public String getPropertyAddress() {
        return PropertyAddress;
    }

    /**
     * The lower-case parameter again lets the unqualified assignment reach the PropertyAddress
     * field.
     */
    public void setPropertyAddress(String propertyAddress) {
        PropertyAddress = propertyAddress;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * TotalCommission and the three fields below it are declared after the methods that use some
     * of them. Like the other ints, they read 0 until set.
     */
    private int TotalCommission;

    /**
     * No method keeps these figures consistent. After setTotalCommission(1000) and
     * setCommissionsReceived(400), getUnCommission still returns 0, not 600, until setUnCommission
     * is called.
     */
    private int CommissionsReceived;
    private int UnCommission;
    /**
     * RefundAmount accepts any int, including negative values; no sign rule is enforced.
     */
    private int RefundAmount;

    public int getCommissionsReceived() {
        return CommissionsReceived;
    }

    public void setCommissionsReceived(int CommissionsReceived) {
        this.CommissionsReceived = CommissionsReceived;
    }

    public int getUnCommission() {
        return UnCommission;
    }

    public void setUnCommission(int UnCommission) {
        this.UnCommission = UnCommission;
    }

    public int getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(int RefundAmount) {
        this.RefundAmount = RefundAmount;
    }


    /**
     * Holds one agent's details together with that agent's own store. Rate and Commission are
     * independent: calling setRate(0.5) leaves getCommission unchanged, because no method derives
     * one from the other.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * Rate is the only floating-point field in the whole class. As a double it stores values
         * such as 0.1 with binary rounding, unlike the exact int amounts elsewhere.
         */
        private double Rate;
        private int Commission;
        /**
         * This Store is of type AgentBean.StoreBean. That type is distinct from
         * CAgentBean.StoreBeanX, HAgentBean.StoreBeanXX and the top-level StoreBeanXXX, even
         * though all four hold the same Id, Code and Name fields.
         */
        private StoreBean Store;
        private String Operator;
        private String Company;
        private boolean IsSign;

        public double getRate() {
            return Rate;
        }

        /**
         * The lower-case parameter rate lets the assignment reach the upper-case field Rate
         * without this, the same as in setCommission below.
         */
        public void setRate(double rate) {
            Rate = rate;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int commission) {
            Commission = commission;
        }

        /**
         * IsSign is a primitive boolean, so an agent whose flag was never set reads false.
         */
        public boolean isIsSign() {
            return IsSign;
        }

        public void setIsSign(boolean IsSign) {
            this.IsSign = IsSign;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }



        public StoreBean getStore() {
            return Store;
        }

        public void setStore(StoreBean Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        /**
         * Being a static nested class, StoreBean can be created without an AgentBean instance, for
         * example new RentHouseCompactListData.AgentBean.StoreBean(), and then attached with
         * setStore.
         */
        public static class StoreBean {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Has the same person, store, operator and company fields as AgentBean, without Rate,
     * Commission and IsSign.
     */
    public static class CAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * This field uses CAgentBean's own StoreBeanX type, so a store taken from an AgentBean or
         * HAgentBean can't be passed to setStore here.
         */
        private StoreBeanX Store;
        private String Operator;
        private String Company;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public StoreBeanX getStore() {
            return Store;
        }

        public void setStore(StoreBeanX Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        /**
         * Has the same three fields as the other store types in this class, but is a separate
         * type, so values move between them only by copying field by field.
         */
        public static class StoreBeanX {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Has the same fields as CAgentBean one for one, but its store is of type StoreBeanXX. For
     * that reason CAgentBean and HAgentBean objects are not interchangeable, even where their data
     * match.
     */
    public static class HAgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        /**
         * The store is null until setStore runs, so getStore().getName() on a fresh HAgentBean
         * throws NullPointerException.
         */
        private StoreBeanXX Store;
        private String Operator;
        private String Company;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public StoreBeanXX getStore() {
            return Store;
        }

        public void setStore(StoreBeanXX Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        /**
         * It is the store type used only by HAgentBean, with the same Id, Code and Name fields as
         * the other store types.
         */
        public static class StoreBeanXX {

            private int Id;
            private String Code;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }

    /**
     * Keeps the renter side's figures at two levels: flat int fields such as Commission and
     * ActualCommission, and a nested CommissionsBean with its own breakdown. Nothing links the two
     * levels, so setting Commissions.Actual to 500 leaves ActualCommission at its previous value.
     */
    public static class RenterBean {

        /**
         * Commissions is null until set, so calling getCommissions().getExpect() on a fresh
         * RenterBean throws NullPointerException.
         */
        private CommissionsBean Commissions;
        private int Commission;
        private int CommissionsReceived;
        private int ActualCommission;
        private int UnCommission;
        private int RefundAmount;
        private String Remark;
        /**
         * Fils and PartnerAgent are plain Strings. PartnerAgent is text, not an agent bean, so it
         * has no Id or store. RentOwnerBean has no PartnerAgent field at all.
         */
        private String Fils;
        private String PartnerAgent;
        private String CreateTime;
        private int ReceivedTaxes;
        /**
         * Members holds a single MembersBean object, not a collection, so only one member's
         * details fit in this field.
         */
        private MembersBean Members;

        public CommissionsBean getCommissions() {
            return Commissions;
        }

        public void setCommissions(CommissionsBean Commissions) {
            this.Commissions = Commissions;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public int getCommissionsReceived() {
            return CommissionsReceived;
        }

        public void setCommissionsReceived(int CommissionsReceived) {
            this.CommissionsReceived = CommissionsReceived;
        }

        public int getActualCommission() {
            return ActualCommission;
        }

        public void setActualCommission(int ActualCommission) {
            this.ActualCommission = ActualCommission;
        }

        public int getUnCommission() {
            return UnCommission;
        }

        public void setUnCommission(int UnCommission) {
            this.UnCommission = UnCommission;
        }

        public int getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(int RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getFils() {
            return Fils;
        }

        public void setFils(String Fils) {
            this.Fils = Fils;
        }

        public String getPartnerAgent() {
            return PartnerAgent;
        }

        public void setPartnerAgent(String PartnerAgent) {
            this.PartnerAgent = PartnerAgent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getReceivedTaxes() {
            return ReceivedTaxes;
        }

        public void setReceivedTaxes(int ReceivedTaxes) {
            this.ReceivedTaxes = ReceivedTaxes;
        }

        public MembersBean getMembers() {
            return Members;
        }

        public void setMembers(MembersBean Members) {
            this.Members = Members;
        }

        /**
         * Holds seven separate int figures. No method derives FinalExpect, FinalActual or
         * Unreceived from the others. With Expect set to 1000 and Actual set to 600, Unreceived
         * still reads 0 until setUnreceived(400) is called explicitly.
         */
        public static class CommissionsBean {

            private int Expect;
            private int Actual;
            private int Overcharge;
            private int Rebate;
            private int FinalExpect;
            private int FinalActual;
            private int Unreceived;

            public int getExpect() {
                return Expect;
            }

            public void setExpect(int Expect) {
                this.Expect = Expect;
            }

            public int getActual() {
                return Actual;
            }

            public void setActual(int Actual) {
                this.Actual = Actual;
            }

            public int getOvercharge() {
                return Overcharge;
            }

            public void setOvercharge(int Overcharge) {
                this.Overcharge = Overcharge;
            }

            public int getRebate() {
                return Rebate;
            }

            public void setRebate(int Rebate) {
                this.Rebate = Rebate;
            }

            public int getFinalExpect() {
                return FinalExpect;
            }

            public void setFinalExpect(int FinalExpect) {
                this.FinalExpect = FinalExpect;
            }

            public int getFinalActual() {
                return FinalActual;
            }

            public void setFinalActual(int FinalActual) {
                this.FinalActual = FinalActual;
            }

            public int getUnreceived() {
                return Unreceived;
            }

            public void setUnreceived(int Unreceived) {
                this.Unreceived = Unreceived;
            }
        }

        /**
         * Holds one member's identity details. Age and CardId are Strings, so no numeric or format
         * check applies to either.
         */
        public static class MembersBean {

            private int Id;
            private String Name;
            private String Phone;
            private String Age;
            private String CardId;
            /**
             * IsMan is a primitive boolean, so a member whose flag was never set reads as false,
             * the same as one explicitly set to false.
             */
            private boolean IsMan;
            private String Picture;
            private String Type;
            private String IdCardInAddress;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String Age) {
                this.Age = Age;
            }

            public String getCardId() {
                return CardId;
            }

            public void setCardId(String CardId) {
                this.CardId = CardId;
            }

            public boolean isIsMan() {
                return IsMan;
            }

            public void setIsMan(boolean IsMan) {
                this.IsMan = IsMan;
            }

            public String getPicture() {
                return Picture;
            }

            public void setPicture(String Picture) {
                this.Picture = Picture;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getIdCardInAddress() {
                return IdCardInAddress;
            }

            public void setIdCardInAddress(String IdCardInAddress) {
                this.IdCardInAddress = IdCardInAddress;
            }
        }
    }

    /**
     * Mirrors RenterBean without PartnerAgent. It uses its own CommissionsBeanX and MembersBeanX
     * types, so a RenterBean's nested objects cannot be assigned here without copying their fields
     * into new instances.
     */
    public static class RentOwnerBean {

        /**
         * The owner's commission breakdown is independent of the flat Commission, ActualCommission
         * and UnCommission fields below it. Updating one level does not update the other.
         */
        private CommissionsBeanX Commissions;
        private int Commission;
        private int CommissionsReceived;
        private int ActualCommission;
        private int UnCommission;
        private int RefundAmount;
        private String Remark;
        private String Fils;
        private String CreateTime;
        private int ReceivedTaxes;
        private MembersBeanX Members;

        public CommissionsBeanX getCommissions() {
            return Commissions;
        }

        public void setCommissions(CommissionsBeanX Commissions) {
            this.Commissions = Commissions;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int Commission) {
            this.Commission = Commission;
        }

        public int getCommissionsReceived() {
            return CommissionsReceived;
        }

        public void setCommissionsReceived(int CommissionsReceived) {
            this.CommissionsReceived = CommissionsReceived;
        }

        public int getActualCommission() {
            return ActualCommission;
        }

        public void setActualCommission(int ActualCommission) {
            this.ActualCommission = ActualCommission;
        }

        public int getUnCommission() {
            return UnCommission;
        }

        public void setUnCommission(int UnCommission) {
            this.UnCommission = UnCommission;
        }

        public int getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(int RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getFils() {
            return Fils;
        }

        public void setFils(String Fils) {
            this.Fils = Fils;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getReceivedTaxes() {
            return ReceivedTaxes;
        }

        public void setReceivedTaxes(int ReceivedTaxes) {
            this.ReceivedTaxes = ReceivedTaxes;
        }

        public MembersBeanX getMembers() {
            return Members;
        }

        public void setMembers(MembersBeanX Members) {
            this.Members = Members;
        }

        /**
         * Has the same seven int fields as RenterBean.CommissionsBean, but is a different type, so
         * the two cannot be assigned to each other.
         */
        public static class CommissionsBeanX {

            private int Expect;
            private int Actual;
            private int Overcharge;
            private int Rebate;
            private int FinalExpect;
            private int FinalActual;
            private int Unreceived;

            public int getExpect() {
                return Expect;
            }

            public void setExpect(int Expect) {
                this.Expect = Expect;
            }

            public int getActual() {
                return Actual;
            }

            public void setActual(int Actual) {
                this.Actual = Actual;
            }

            public int getOvercharge() {
                return Overcharge;
            }

            public void setOvercharge(int Overcharge) {
                this.Overcharge = Overcharge;
            }

            public int getRebate() {
                return Rebate;
            }

            public void setRebate(int Rebate) {
                this.Rebate = Rebate;
            }

            public int getFinalExpect() {
                return FinalExpect;
            }

            public void setFinalExpect(int FinalExpect) {
                this.FinalExpect = FinalExpect;
            }

            public int getFinalActual() {
                return FinalActual;
            }

            public void setFinalActual(int FinalActual) {
                this.FinalActual = FinalActual;
            }

            public int getUnreceived() {
                return Unreceived;
            }

            public void setUnreceived(int Unreceived) {
                this.Unreceived = Unreceived;
            }
        }

        /**
         * Has the same nine fields as RenterBean.MembersBean, but is a separate type that is used
         * only by RentOwnerBean.
         */
        public static class MembersBeanX {

            private int Id;
            private String Name;
            private String Phone;
            private String Age;
            private String CardId;
            private boolean IsMan;
            private String Picture;
            private String Type;
            private String IdCardInAddress;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String Age) {
                this.Age = Age;
            }

            public String getCardId() {
                return CardId;
            }

            public void setCardId(String CardId) {
                this.CardId = CardId;
            }

            public boolean isIsMan() {
                return IsMan;
            }

            public void setIsMan(boolean IsMan) {
                this.IsMan = IsMan;
            }

            public String getPicture() {
                return Picture;
            }

            public void setPicture(String Picture) {
                this.Picture = Picture;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getIdCardInAddress() {
                return IdCardInAddress;
            }

            public void setIdCardInAddress(String IdCardInAddress) {
                this.IdCardInAddress = IdCardInAddress;
            }
        }
    }

    /**
     * The store type of the top-level Store field. Its Id reads 0 and its Code and Name read null
     * until set.
     */
    public static class StoreBeanXXX {

        private int Id;
        private String Code;
        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    /**
     * Uses FullName where the other person types use Name, and adds Post. It has no store, company
     * or operator field.
     */
    public static class StoreManagerBean {

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        /**
         * IsMan reads false until setIsMan runs, as with every boolean in this class.
         */
        private boolean IsMan;
        private String Post;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String Post) {
            this.Post = Post;
        }
    }

    /**
     * Holds one seller tax line: a name, an int amount and a paid flag. Nothing here totals the
     * list or feeds ReceivedTaxes. With lines of 300 and 200 where only the first is paid,
     * getReceivedTaxes still returns whatever was set on the record.
     */
    public static class SellerTaxCollectionBean {

        private String Name;
        /**
         * Amount is an int, so a tax line carries whole units only, and negative values are
         * accepted unchecked.
         */
        private int Amount;
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public boolean isIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean IsPaid) {
            this.IsPaid = IsPaid;
        }
    }

    /**
     * Has the same fields as SellerTaxCollectionBean but is a distinct type, so a seller line
     * cannot be added to the buyer list, or the reverse, without copying it into the other type.
     */
    public static class BuyerTaxCollectionBean {

        private String Name;
        private int Amount;
        /**
         * IsPaid defaults to false, so a line built without calling setIsPaid reads as unpaid.
         */
        private boolean IsPaid;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public boolean isIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean IsPaid) {
            this.IsPaid = IsPaid;
        }
    }
}
