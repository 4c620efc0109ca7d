/*
 * A serializable record whose public fields are filled from outside. HouserMessageAdapter displays
 * several of them and uses defaultFlag to toggle an image.
 */
package wisdom.com.domain.house.base;

import java.io.Serializable;

public class HouseEnum  implements Serializable {
        /**
         * A fixed id keeps Java serialization from computing one from the class shape, so adding
         * or removing fields does not by itself break reading old data.
         */
        private static final long serialVersionUID = 1L;
        public String communityName;
        public String customerName;
        public String customerId;
        public String housePath;
        public String custHouseId;
        public boolean defaultFlag;
        public String uid;
        public int customerType;
        public String customerTypeName;
        public String userHouseId;
        public String ownerName;
        public String cityName;
        public String cityCode;
        public String communityId;
        public String mobile;
        public String userId;
        public String houseId;
        public int optType;
        public String ownerMobile;
    }
