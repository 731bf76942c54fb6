INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (1, 1, 'Gasolina comum', '');
INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (2, 1, 'Gasolina aditivada', '');
INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (3, 1, 'Gasolina premium', '');
INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (4, 2, 'Etanol hidratado', '');
INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (5, 3, 'Diesel S10', '');
INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (6, 3, 'Diesel S500', '');
INSERT INTO tb_combustivel (id_estado, familia_combustivel_id, nome, observacao) VALUES (7, 4, 'GNV', '');
