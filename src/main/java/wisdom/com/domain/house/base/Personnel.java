/*
 * A serializable member record rendered by HousesPersonnelAdapter; customerType starts at 0, which
 * the adapter labels "其他" and treats as a non-1 type.
 */
package wisdom.com.domain.house.base;

import java.io.Serializable;

public class Personnel implements Serializable {
        public String customerId;
        public String customerName;
        public String userHouseId;
        public String head_pic;
        public int customerType=0;
        public String mobile;
        public String custHouseId;
        public int sex;
        public String nick;
        public String uid;

    }
