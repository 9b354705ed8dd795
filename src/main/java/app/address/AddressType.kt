package app.address

/** Which address spinner asked for the next list: home or work, province or district. */
enum class AddressType { province, district, provinceWork, districtWork }
